// Stand-in for the client host's value helpers: the host is not part of this project.
package com.as.client.asui.common;

import java.math.BigDecimal;

public final class ValueUtils
{
    /** -1, 0 or 1; null is lowest. */
    public static <T extends Comparable<T>> int compare(T a, T b)
    {
        if (a == null || b == null)
            return a == b ? 0 : (a == null ? -1 : 1);
        return Integer.signum(a.compareTo(b));
    }

    public static BigDecimal nullToZero(BigDecimal value)
    {
        return value == null ? BigDecimal.ZERO : value;
    }
}
