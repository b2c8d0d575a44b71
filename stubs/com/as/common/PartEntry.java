// Stand-in for the client's common part entry, which is not part of this project.
package com.as.common;

public class PartEntry
{
    private long partId;
    private String partName;

    public long getPartId() { return partId; }
    public void setPartId(long partId) { this.partId = partId; }
    public String getPartName() { return partName; }
    public void setPartName(String partName) { this.partName = partName; }
}
