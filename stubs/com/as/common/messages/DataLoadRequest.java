// Stand-in for the client's data load request message, which is not part of this project.
package com.as.common.messages;

import java.sql.Date;

public class DataLoadRequest
{
    private long userId;
    private Date fromDate;
    private Date toDate;
    private String loadFrom;
    private String moduleName;
    private boolean allRecords;
    private boolean detailed;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public Date getFromDate() { return fromDate; }
    public void setFromDate(Date fromDate) { this.fromDate = fromDate; }
    public Date getToDate() { return toDate; }
    public void setToDate(Date toDate) { this.toDate = toDate; }
    public String getLoadFrom() { return loadFrom; }
    public void setLoadFrom(String loadFrom) { this.loadFrom = loadFrom; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public boolean isAllRecords() { return allRecords; }
    public void setAllRecords(boolean allRecords) { this.allRecords = allRecords; }
    public boolean isDetailed() { return detailed; }
    public void setDetailed(boolean detailed) { this.detailed = detailed; }
}
