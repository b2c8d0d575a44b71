// Stand-in for the client's dismantled item message, which is not part of this project.
package com.as.common.messages;

import com.as.common.InventoryItem;
import com.as.common.Pricing;
import com.as.common.StockItem;

public class DismantleItem implements Cloneable
{
    private long status;
    private InventoryItem inventoryItem;
    private Pricing pricing;
    private StockItem stockItem;

    public long getStatus() { return status; }
    public void setStatus(long status) { this.status = status; }
    public InventoryItem getInventoryItem() { return inventoryItem; }
    public void setInventoryItem(InventoryItem inventoryItem) { this.inventoryItem = inventoryItem; }
    public Pricing getPricing() { return pricing; }
    public void setPricing(Pricing pricing) { this.pricing = pricing; }
    public StockItem getStockItem() { return stockItem; }
    public void setStockItem(StockItem stockItem) { this.stockItem = stockItem; }

    /** A copy with its own pricing, so the copy's prices never change this item's. */
    @Override
    public Object clone()
    {
        try
        {
            DismantleItem copy = (DismantleItem) super.clone();
            copy.pricing = pricing.clone();
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
