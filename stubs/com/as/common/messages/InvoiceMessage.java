// Stand-in for the client's invoice message, which is not part of this project.
package com.as.common.messages;

import java.math.BigDecimal;
import java.util.Vector;

public class InvoiceMessage
{
    private Vector items = new Vector();
    private BigDecimal subTotal;
    private BigDecimal discount;
    private BigDecimal otherCharges;
    private long customerId;
    private int customerType;
    private BigDecimal tax;
    private long discountId;
    private int discountType;
    private String currency;
    private BigDecimal exchangeRate;
    private BigDecimal roundOff;
    private BigDecimal total;

    public Vector getItems() { return items; }
    public BigDecimal getSubTotal() { return subTotal; }
    public void setSubTotal(BigDecimal subTotal) { this.subTotal = subTotal; }
    public void setDiscount(BigDecimal discount) { this.discount = discount; }
    public BigDecimal getOtherCharges() { return otherCharges; }
    public void setOtherCharges(BigDecimal otherCharges) { this.otherCharges = otherCharges; }
    public long getCustomerId() { return customerId; }
    public void setCustomerId(long customerId) { this.customerId = customerId; }
    public int getCustomerType() { return customerType; }
    public void setCustomerType(int customerType) { this.customerType = customerType; }
    /** The tax total: set with setTax, read with getTaxTotal. */
    public void setTax(BigDecimal tax) { this.tax = tax; }
    public BigDecimal getTaxTotal() { return tax; }
    public void setDiscountId(long discountId) { this.discountId = discountId; }
    public void setDiscountType(int discountType) { this.discountType = discountType; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public void setExchangeRate(BigDecimal exchangeRate) { this.exchangeRate = exchangeRate; }
    public BigDecimal getRoundOff() { return roundOff; }
    public void setRoundOff(BigDecimal roundOff) { this.roundOff = roundOff; }
    public BigDecimal getTotal() { return total; }
    public void setTotal(BigDecimal total) { this.total = total; }
}
