// Stand-in for the client host's configuration: the host is not part of this project.
package com.as.client.asui.common;

public class Configuration
{
    /** The withholding tax rate in percent. */
    private double taxRate;

    public double getTaxRate() { return taxRate; }
    public void setTaxRate(double taxRate) { this.taxRate = taxRate; }
}
