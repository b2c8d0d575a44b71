package com.as.dismantle;

import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Test helper for jobs that show a modal dialog, which blocks its caller.
 */
final class ModalDialogs
{
    /** Runs job on a thread of its own, answers the option dialog it shows, and returns its message. */
    static String answer(int answer, Runnable job) throws Exception
    {
        Thread thread = new Thread(job);
        thread.start();
        for (int tries = 0; tries < 100; tries++)
        {
            for (Window window : Window.getWindows())
                if (window instanceof JDialog dialog && dialog.isShowing()
                        && dialog.getContentPane().getComponent(0) instanceof JOptionPane pane)
                {
                    EventQueue.invokeAndWait(() -> pane.setValue(answer));
                    thread.join(5000);
                    return String.valueOf(pane.getMessage());
                }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog was shown");
    }
}
