/*
 * Shows a report window found by its name, which equals the report type. An open window is reused;
 * otherwise a new one is made and named through setReportType.
 */
package com.as.dismantle;

import com.as.client.asui.common.AsuiReportPanelTopComponent;

/**
 * Opens a report window by report type, reusing the one already open.
 */
public class ReportLauncher
{
    private static ReportLauncher instance;

    public static synchronized ReportLauncher getInstance()
    {
        if (instance == null)
            instance = new ReportLauncher();
        return instance;
    }

    public void show(String reportType)
    {
        AsuiReportPanelTopComponent report = (AsuiReportPanelTopComponent) DismantleDataService.getManager().findComponent(reportType);
        if (report == null)
        {
            report = new AsuiReportPanelTopComponent();
            report.setReportType(reportType);
        }
        // Opening and activating run in both cases, so a reused window comes to the front, and a
        // new one becomes findable by name.
        report.open();
        report.requestActive();
    }
}
