/*
 * Prints a one-page form through the Java print API. print() hands this object to a PrinterJob and
 * asks the user with the print dialog; the job then calls the three-argument print for each page
 * index.
 */
package com.as.dismantleprint;

import com.as.client.asui.common.ClientManager;
import com.as.client.asui.common.Dialogs;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints the one-page Vehicle Form: its title and labelled blank lines to fill in by hand.
 */
public class DismantlePrinter implements Printable
{
    private static final String[] FIELDS = { "Registration No", "Make", "Model", "Chassis No", "Engine No", "Date" };

    public void print()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        try
        {
            // A cancelled dialog returns false, and then nothing prints.
            if (job.printDialog())
                job.print();
        }
        catch (PrinterException e)
        {
            Dialogs.showError(ClientManager.getInstance().getMainFrame(), "Printing failed: " + e.getMessage());
        }
    }

    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
    {
        // Only index 0 is drawn; returning NO_SUCH_PAGE for any later index ends the job.
        if (pageIndex > 0)
            return NO_SUCH_PAGE;
        int x = (int) pageFormat.getImageableX();
        // drawString puts text on its baseline, so the title sits 20 points below the printable
        // top. Each field then steps down 30 points, so the sixth field lands at 200.
        int y = (int) pageFormat.getImageableY() + 20;
        graphics.drawString("Vehicle Form", x, y);
        for (String field : FIELDS)
            graphics.drawString(field + ": ______________________________", x, y += 30);
        return PAGE_EXISTS;
    }
}
