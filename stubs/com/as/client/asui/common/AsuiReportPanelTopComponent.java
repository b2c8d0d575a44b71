// Stand-in for the client host's report window: it names itself after its report type and shows
// that type; the report server that fills it is not part of this project.
package com.as.client.asui.common;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import org.openide.windows.TopComponent;

public class AsuiReportPanelTopComponent extends TopComponent
{
    public void setReportType(String reportType)
    {
        setName(reportType);
        setLayout(new BorderLayout());
        add(new JLabel("Report: " + reportType), BorderLayout.CENTER);
    }
}
