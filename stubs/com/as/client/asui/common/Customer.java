// Stand-in for the client host's customer record: the host is not part of this project.
package com.as.client.asui.common;

public class Customer
{
    private int type;
    private String taxGroup;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTaxGroup() { return taxGroup; }
    public void setTaxGroup(String taxGroup) { this.taxGroup = taxGroup; }
}
