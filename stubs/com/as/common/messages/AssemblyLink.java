// Stand-in for the client's assembly link message, which is not part of this project.
package com.as.common.messages;

public class AssemblyLink
{
    private String partCode;

    public String getPartCode() { return partCode; }
    public void setPartCode(String partCode) { this.partCode = partCode; }
}
