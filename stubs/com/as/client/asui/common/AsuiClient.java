// Stand-in for the client host's start: the host's part and no more. It logs in from -Das.userId
// and -Das.userType, loads the accounts of -Das.accounts (comma-separated) and shows the Dismantle
// module's menu tree for -Das.role in the client's main frame.
package com.as.client.asui.common;

import com.as.dismantle.DismantleModule;
import com.as.interfaces.ModuleMenuProvider;
import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public final class AsuiClient
{
    public static void main(String[] args)
    {
        ClientManager manager = ClientManager.getInstance();
        manager.getLoginInfo().setUserId(Long.getLong("as.userId", 0L));
        manager.getLoginInfo().setUserType(Long.getLong("as.userType", 0L));
        for (String account : System.getProperty("as.accounts", "").split(","))
            if (!account.isBlank())
                manager.getAccounts().add(account.trim());
        EventQueue.invokeLater(() ->
        {
            ModuleMenuProvider module = DismantleModule.getInstance();
            DefaultTreeModel model = new DefaultTreeModel(null);
            model.setRoot(module.buildMenuTree("", model, Integer.getInteger("as.role", 0)));
            JTree tree = new JTree(model);
            tree.addTreeSelectionListener(e ->
            {
                if (tree.getLastSelectedPathComponent() instanceof MenuTreeNode node && node.isEnabled()
                        && module.isEnabled(node.getNodeId()))
                    module.handleMenuSelection(node);
            });
            JFrame frame = manager.getMainFrame();
            frame.add(new JScrollPane(tree));
            frame.setSize(400, 600);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setVisible(true);
        });
    }
}
