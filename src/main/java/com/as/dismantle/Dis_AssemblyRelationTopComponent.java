/*
 * Holds the single window named Dismantling Profile: findInstance builds it on the first call and
 * returns that object afterwards. Synchronization keeps concurrent first calls from building two.
 */
package com.as.dismantle;

import org.openide.windows.TopComponent;

/**
 * The Dismantling Profile window (menu 284).
 */
public final class Dis_AssemblyRelationTopComponent extends TopComponent
{
    private static Dis_AssemblyRelationTopComponent instance;

    private Dis_AssemblyRelationTopComponent()
    {
        setName("Dismantling Profile");
    }

    public static synchronized Dis_AssemblyRelationTopComponent findInstance()
    {
        if (instance == null)
            instance = new Dis_AssemblyRelationTopComponent();
        return instance;
    }
}
