// Stand-in for the client's common pricing, which is not part of this project.
package com.as.common;

import java.math.BigDecimal;

public class Pricing implements Cloneable
{
    private long taxId;
    private int taxType;
    private BigDecimal price;
    private BigDecimal costPrice;
    private BigDecimal sellingPrice;

    public long getTaxId() { return taxId; }
    public int getTaxType() { return taxType; }
    public BigDecimal getPrice() { return price; }
    public void setPrice(BigDecimal price) { this.price = price; }
    public BigDecimal getCostPrice() { return costPrice; }
    public void setCostPrice(BigDecimal costPrice) { this.costPrice = costPrice; }
    public BigDecimal getSellingPrice() { return sellingPrice; }
    public void setSellingPrice(BigDecimal sellingPrice) { this.sellingPrice = sellingPrice; }

    @Override
    public Pricing clone()
    {
        try
        {
            return (Pricing) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
