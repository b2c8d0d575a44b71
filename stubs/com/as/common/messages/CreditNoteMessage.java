// Stand-in for the client's credit note message, which is not part of this project.
package com.as.common.messages;

import java.math.BigDecimal;

public class CreditNoteMessage extends InvoiceMessage
{
    private BigDecimal withholdingTax;
    private BigDecimal extraCharges;

    public BigDecimal getWithholdingTax() { return withholdingTax; }
    public void setWithholdingTax(BigDecimal withholdingTax) { this.withholdingTax = withholdingTax; }
    public BigDecimal getExtraCharges() { return extraCharges; }
    public void setExtraCharges(BigDecimal extraCharges) { this.extraCharges = extraCharges; }
}
