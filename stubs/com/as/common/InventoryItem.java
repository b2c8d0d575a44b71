// Stand-in for the client's common inventory item, which is not part of this project.
package com.as.common;

import java.math.BigDecimal;

public class InventoryItem
{
    private String entryMode;
    private BigDecimal displayPrice;
    private BigDecimal price;
    private String reference;
    private String quoteNo;

    public void setEntryMode(String entryMode) { this.entryMode = entryMode; }
    public void setDisplayPrice(BigDecimal displayPrice) { this.displayPrice = displayPrice; }
    public BigDecimal getPrice() { return price; }
    public void setPrice(BigDecimal price) { this.price = price; }
    public String getReference() { return reference; }
    public void setReference(String reference) { this.reference = reference; }
    public String getQuoteNo() { return quoteNo; }
    public void setQuoteNo(String quoteNo) { this.quoteNo = quoteNo; }
}
