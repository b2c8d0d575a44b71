package com.as.dismantle;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Lists the loaded Form 2A records, one row a record.
 */
public final class Form2ADialog extends JDialog
{
    Form2ADialog()
    {
        super(DismantleDataService.getManager().getMainFrame(), "Form 2A", false);
        add(new JScrollPane(new JList<>(DismantleDataService.getInstance().getForm2AData())));
        pack();
    }
}
