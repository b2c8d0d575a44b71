// Stand-in for the client host's line item factory: the host is not part of this project.
package com.as.client.asui.common;

import com.as.common.InventoryItem;
import com.as.common.LineItem;

public final class LineItemFactory
{
    public static LineItem createLineItem(InventoryItem inventoryItem)
    {
        LineItem item = new LineItem();
        item.setReference(inventoryItem.getReference());
        return item;
    }
}
