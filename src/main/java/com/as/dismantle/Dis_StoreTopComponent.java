/*
 * Provides the one Parts List window: the private constructor names it, and findInstance creates
 * it on the first call and returns it afterwards.
 */
package com.as.dismantle;

import org.openide.windows.TopComponent;

/**
 * The Parts List window (menu 289).
 */
public final class Dis_StoreTopComponent extends TopComponent
{
    private static Dis_StoreTopComponent instance;

    private Dis_StoreTopComponent()
    {
        setName("Parts List");
    }

    public static synchronized Dis_StoreTopComponent findInstance()
    {
        if (instance == null)
            instance = new Dis_StoreTopComponent();
        return instance;
    }
}
