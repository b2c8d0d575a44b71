// Stand-in for the client's common invoice line, which is not part of this project.
package com.as.common;

import java.math.BigDecimal;

public class InvoiceLine extends LineItem
{
    public BigDecimal getTotal() { return getLineTotal(); }
}
