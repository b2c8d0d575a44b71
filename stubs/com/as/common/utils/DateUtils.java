// Stand-in for the client's common date helpers, which are not part of this project.
package com.as.common.utils;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils
{
    /** The date moved by amount units: "D" days, "M" months, "Y" years. */
    public static Date addPeriod(Date date, int amount, String unit)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(switch (unit)
        {
            case "D" -> Calendar.DATE;
            case "M" -> Calendar.MONTH;
            case "Y" -> Calendar.YEAR;
            default -> throw new IllegalArgumentException("unit " + unit);
        }, amount);
        return calendar.getTime();
    }
}
