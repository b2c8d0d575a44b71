// Stand-in for the client's part message, which is not part of this project.
package com.as.common.messages;

import java.math.BigDecimal;

public class PartInfo
{
    private long id;
    private String name;
    private BigDecimal price;
    private int type;
    private int quantity;
    private String partNumber;
    private String barcode;
    private String assemblyCode;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public BigDecimal getPrice() { return price; }
    public void setPrice(BigDecimal price) { this.price = price; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public String getPartNumber() { return partNumber; }
    public void setPartNumber(String partNumber) { this.partNumber = partNumber; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    public String getAssemblyCode() { return assemblyCode; }
    public void setAssemblyCode(String assemblyCode) { this.assemblyCode = assemblyCode; }
}
