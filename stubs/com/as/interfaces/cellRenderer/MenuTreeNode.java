// Stand-in for the client host's menu tree node: the host is not part of this project.
package com.as.interfaces.cellRenderer;

import javax.swing.tree.DefaultMutableTreeNode;

public class MenuTreeNode extends DefaultMutableTreeNode
{
    private long imageId;
    private int nodeId;
    private boolean enabled = true;

    public MenuTreeNode(String label)
    {
        super(label);
    }

    public void setImageId(long imageId) { this.imageId = imageId; }
    public int getNodeId() { return nodeId; }
    public void setNodeId(int nodeId) { this.nodeId = nodeId; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
