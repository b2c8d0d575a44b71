// Stand-in for the client's common transaction settings, which are not part of this project.
package com.as.common;

import java.math.BigDecimal;

public class TransactionSettings
{
    private long taxCode;
    private String currency;
    private BigDecimal exchangeRate;

    public long getTaxCode() { return taxCode; }
    public void setTaxCode(long taxCode) { this.taxCode = taxCode; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public BigDecimal getExchangeRate() { return exchangeRate; }
}
