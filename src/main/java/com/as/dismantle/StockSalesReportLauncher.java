/*
 * Adds nothing to ReportLauncher but its own lazy singleton; this getInstance hides the parent's,
 * so each class holds a separate instance.
 */
package com.as.dismantle;

/**
 * The launcher of the stock sales report.
 */
public final class StockSalesReportLauncher extends ReportLauncher
{
    private static StockSalesReportLauncher instance;

    public static synchronized StockSalesReportLauncher getInstance()
    {
        if (instance == null)
            instance = new StockSalesReportLauncher();
        return instance;
    }
}
