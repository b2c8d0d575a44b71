// Stand-in for the client host's UI helpers: the host is not part of this project.
package com.as.client.asui.common;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

public final class UiUtils
{
    public static Point getCenterLocation(Dimension size)
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        return new Point((screen.width - size.width) / 2, (screen.height - size.height) / 2);
    }

    public static java.sql.Date convertDate(java.util.Date date)
    {
        return new java.sql.Date(date.getTime());
    }
}
