/*
 * Keeps one shared Dismantle Purchase window. The constructor is private, so findInstance, which
 * is synchronized and lazy, is the only way to reach it.
 */
package com.as.dismantle;

import org.openide.windows.TopComponent;

/**
 * The Dismantle Purchase window (menu 287).
 */
public final class Dis_PurchaseTopComponent extends TopComponent
{
    private static Dis_PurchaseTopComponent instance;

    private Dis_PurchaseTopComponent()
    {
        setName("Dismantle Purchase");
    }

    public static synchronized Dis_PurchaseTopComponent findInstance()
    {
        if (instance == null)
            instance = new Dis_PurchaseTopComponent();
        return instance;
    }
}
