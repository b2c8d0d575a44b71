// Stand-in for the client's settings load request message, which is not part of this project.
package com.as.common.messages;

public class SettingsLoadRequest
{
    private String moduleName;
    private String loadFor;

    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getLoadFor() { return loadFor; }
    public void setLoadFor(String loadFor) { this.loadFor = loadFor; }
}
