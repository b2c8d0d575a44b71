// Stand-in for the client host's login details: the host is not part of this project.
package com.as.client.asui.common;

public class LoginInfo
{
    private long userId;
    private long userType;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public long getUserType() { return userType; }
    public void setUserType(long userType) { this.userType = userType; }
}
