package com.as.dismantle;

/**
 * Holds the module's dialogs, each made on first request.
 */
public final class DismantleDialogs
{
    private Form2ADialog form2ADialog;
    private SalesReportDialog salesReportDialog;

    /** The held dialog; when none is held, a new one if create is true, else null. */
    public Form2ADialog getForm2ADialog(boolean create)
    {
        if (form2ADialog == null && create)
            form2ADialog = new Form2ADialog();
        return form2ADialog;
    }

    public SalesReportDialog getSalesReportDialog(boolean create)
    {
        if (salesReportDialog == null && create)
            salesReportDialog = new SalesReportDialog();
        return salesReportDialog;
    }
}
