// Stand-in for the client host's price calculator: the host is not part of this project. Its tax
// code is the tax rate in percent.
package com.as.client.asui.common;

import com.as.common.LineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PriceCalculator
{
    private static final PriceCalculator instance = new PriceCalculator();
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    public static PriceCalculator getInstance()
    {
        return instance;
    }

    /** Stock-group prices times the factor; other prices unchanged. */
    public static BigDecimal applyPricing(BigDecimal price, boolean isStockGroup, BigDecimal factor)
    {
        return isStockGroup ? price.multiply(factor) : price;
    }

    /** Sets the line total: the unit price less priceLevel percent. */
    public void calculate(LineItem item, BigDecimal priceLevel)
    {
        item.setLineTotal(item.getUnitPrice().multiply(HUNDRED.subtract(priceLevel)).divide(HUNDRED));
    }

    public BigDecimal calculateTax(BigDecimal amount, BigDecimal otherCharges, BigDecimal discount, long taxCode,
            String taxGroup)
    {
        if ("EXEMPT".equals(taxGroup))
            return BigDecimal.ZERO;
        BigDecimal taxable = ValueUtils.nullToZero(amount).add(ValueUtils.nullToZero(otherCharges))
                .subtract(ValueUtils.nullToZero(discount));
        return taxable.multiply(BigDecimal.valueOf(taxCode)).divide(HUNDRED);
    }

    public BigDecimal round(BigDecimal amount)
    {
        return amount.setScale(0, RoundingMode.HALF_UP);
    }
}
