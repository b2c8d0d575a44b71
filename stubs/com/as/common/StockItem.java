// Stand-in for the client's common stock item, which is not part of this project.
package com.as.common;

public class StockItem
{
    private long id;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
