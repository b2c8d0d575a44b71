/*
 * Builds a non-modal dialog on the client's main frame, with From and To text fields above a Show
 * button. Pressing Show opens the report named by setReportName through ReportLauncher, then hides
 * the dialog.
 */
package com.as.dismantle;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for a sales report's From and To dates, then shows the report.
 */
public final class SalesReportDialog extends JDialog
{
    /**
     * Stays null until setReportName runs, which must happen before Show is pressed; setReportName
     * also titles the dialog.
     */
    private String reportName;
    final JPanel filterPanel = new JPanel();
    final JButton showButton = new JButton("Show");

    SalesReportDialog()
    {
        super(DismantleDataService.getManager().getMainFrame(), false);
        filterPanel.add(new JLabel("From"));
        filterPanel.add(new JTextField(10));
        filterPanel.add(new JLabel("To"));
        filterPanel.add(new JTextField(10));
        add(filterPanel, BorderLayout.CENTER);
        add(showButton, BorderLayout.SOUTH);
        showButton.addActionListener(e ->
        {
            ReportLauncher.getInstance().show(reportName);
            setVisible(false);
        });
    }

    public void setReportName(String reportName)
    {
        this.reportName = reportName;
        setTitle(reportName);
    }

    public void setShowFilters(boolean showFilters)
    {
        filterPanel.setVisible(showFilters);
        // Repacking refits the dialog's size once the filter row is hidden or shown.
        pack();
    }
}
