// Stand-in for the client's sale quote message, which is not part of this project.
package com.as.common.messages;

import java.math.BigDecimal;

public class SaleQuote
{
    private BigDecimal priceLevel;

    public BigDecimal getPriceLevel() { return priceLevel; }
    public void setPriceLevel(BigDecimal priceLevel) { this.priceLevel = priceLevel; }
}
