// Stand-in for the client's common line item, which is not part of this project.
package com.as.common;

import java.math.BigDecimal;

public class LineItem
{
    private String reference;
    private BigDecimal unitPrice;
    private BigDecimal lineTotal;
    private long stockId;
    private long taxId;
    private int taxType;
    private BigDecimal taxAmount;
    private String taxName;
    private long discountId;
    private int discountType;
    private BigDecimal discountAmount;
    private String discountName;

    public String getReference() { return reference; }
    public void setReference(String reference) { this.reference = reference; }
    public BigDecimal getUnitPrice() { return unitPrice; }
    public void setUnitPrice(BigDecimal unitPrice) { this.unitPrice = unitPrice; }
    public BigDecimal getLineTotal() { return lineTotal; }
    public void setLineTotal(BigDecimal lineTotal) { this.lineTotal = lineTotal; }
    public void setStockId(long stockId) { this.stockId = stockId; }
    public long getTaxId() { return taxId; }
    public void setTaxId(long taxId) { this.taxId = taxId; }
    public void setTaxType(int taxType) { this.taxType = taxType; }
    public void setTaxAmount(BigDecimal taxAmount) { this.taxAmount = taxAmount; }
    public void setTaxName(String taxName) { this.taxName = taxName; }
    public void setDiscountId(long discountId) { this.discountId = discountId; }
    public void setDiscountType(int discountType) { this.discountType = discountType; }
    public void setDiscountAmount(BigDecimal discountAmount) { this.discountAmount = discountAmount; }
    public void setDiscountName(String discountName) { this.discountName = discountName; }
}
