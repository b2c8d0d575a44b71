/*
 * Lazily builds one window titled Invoice and then reuses it; findInstance is synchronized, so two
 * threads calling first still get one object.
 */
package com.as.dismantle;

import org.openide.windows.TopComponent;

/**
 * The Invoice window (menu 288).
 */
public final class Dis_SaleTopComponent extends TopComponent
{
    private static Dis_SaleTopComponent instance;

    private Dis_SaleTopComponent()
    {
        setName("Invoice");
    }

    public static synchronized Dis_SaleTopComponent findInstance()
    {
        if (instance == null)
            instance = new Dis_SaleTopComponent();
        return instance;
    }
}
