// Stand-in for the client's number formatter library, which is not part of this project.
package adcnumberformatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class AdcNumberFormatter
{
    private static final AdcNumberFormatter instance = new AdcNumberFormatter();

    public static AdcNumberFormatter getDefault()
    {
        return instance;
    }

    /** The amount to two places, half up; null gives zero. */
    public BigDecimal setAmount(BigDecimal amount)
    {
        return (amount == null ? BigDecimal.ZERO : amount).setScale(2, RoundingMode.HALF_UP);
    }
}
