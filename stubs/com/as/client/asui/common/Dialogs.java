// Stand-in for the client host's dialogs: the host is not part of this project.
package com.as.client.asui.common;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class Dialogs
{
    public static void showMessage(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message, "Message", JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showError(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static int showConfirm(Component parent, String message, String title)
    {
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION);
    }
}
