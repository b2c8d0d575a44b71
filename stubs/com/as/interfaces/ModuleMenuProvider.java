// Stand-in for the client host's module menu interface: the host is not part of this project.
package com.as.interfaces;

import com.as.interfaces.cellRenderer.MenuTreeNode;

import javax.swing.tree.DefaultTreeModel;

public interface ModuleMenuProvider
{
    MenuTreeNode buildMenuTree(String edition, DefaultTreeModel treeModel, int roleIdOffset);

    boolean isEnabled(int menuId);

    void handleMenuSelection(MenuTreeNode ribbonMenuNode);

    void onMessage(int role, String message1, String message2);
}
