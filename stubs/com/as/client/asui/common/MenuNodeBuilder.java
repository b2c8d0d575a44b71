// Stand-in for the client host's menu node builder: the host is not part of this project.
package com.as.client.asui.common;

import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.util.List;
import java.util.Map;

public final class MenuNodeBuilder
{
    /** The host's menu table: for each module, its first menu id and its labels in id order. */
    private static final Map<Integer, Integer> FIRST_MENU_ID = Map.of(5012, 278);
    private static final Map<Integer, List<String>> MENU_LABELS = Map.of(5012, List.of(
            "Supplier", "Customer", "Warehouse", "Shelves", "Accessories", "Parts", "Dismantling Profile",
            "Interchange", "Refurbishing", "Dismantle Purchase", "Invoice", "Parts List", "Vehicle List",
            "Sale Return Parts", "Credit Notes", "Lost Sales", "Sales Report", "Stock Sales Report",
            "Vehicle Sales Report", "Daily Summary", "Vehicle Form", "Form 2A", "Form 2B"));
    private static final MenuNodeBuilder instance = new MenuNodeBuilder();

    public static MenuNodeBuilder getInstance()
    {
        return instance;
    }

    public void addInputNodes(MenuTreeNode parent, String[] labels, boolean enabled, int moduleId)
    {
        addNodes(parent, labels, enabled, moduleId, 1L);
    }

    public void addReportNodes(MenuTreeNode parent, String[] labels, boolean enabled, int moduleId)
    {
        addNodes(parent, labels, enabled, moduleId, 2L);
    }

    private void addNodes(MenuTreeNode parent, String[] labels, boolean enabled, int moduleId, long imageId)
    {
        for (String label : labels)
        {
            MenuTreeNode node = new MenuTreeNode(label);
            node.setImageId(imageId);
            node.setNodeId(FIRST_MENU_ID.get(moduleId) + MENU_LABELS.get(moduleId).indexOf(label));
            node.setEnabled(enabled);
            parent.add(node);
        }
    }
}
