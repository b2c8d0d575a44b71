/*
 * Builds the Dismantle module's ribbon menu tree and turns a menu selection into an action:
 * opening a window or report, showing a dialog, printing, or sending a load request to the server.
 * buildMenuTree decides which groups appear from the role offset. handleMenuSelection branches on
 * the selected node's id, and isEnabled gates ids 299 and 300 by login user type. One lazily
 * created shared instance keeps the DismantleDataService reference. The handlers use it to send
 * DataLoadRequest and SettingsLoadRequest messages, fetch Form 2A data and get the module's
 * dialogs.
 */
package com.as.dismantle;

import com.as.client.asui.common.AsuiReportPanelTopComponent;
import com.as.client.asui.common.ClientManager;
import com.as.client.asui.common.Dialogs;
import com.as.client.asui.common.MenuNodeBuilder;
import com.as.client.asui.common.UiUtils;
import com.as.common.messages.DataLoadRequest;
import com.as.common.messages.SettingsLoadRequest;
import com.as.common.utils.DateUtils;
import com.as.dismantleprint.DismantlePrinter;
import com.as.interfaces.ModuleMenuProvider;
import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.util.Date;

import javax.swing.tree.DefaultTreeModel;

public final class DismantleModule implements ModuleMenuProvider
{
    /**
     * Fetched once in the constructor and shared by every handler branch for messaging, dialogs
     * and Form 2A data.
     */
    private DismantleDataService dataService;
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static DismantleModule instance;

    public DismantleModule()
    {
        dataService = DismantleDataService.getInstance();
    }
    public static DismantleModule getInstance()
    {
        if (instance==null)
        instance = new DismantleModule();
        return instance;
    }
    /**
     * The role offset picks the groups. With 0, all five groups (Controls, Data Input, Reports,
     * Accounting Reports, Form) are added with their nodes disabled. With 1, 2 or 3, only that
     * offset's section is added, with its nodes enabled. Any other value returns the bare root.
     * Example: offset 2 gives the root with only "Data Input" holding "Dismantle Purchase" and
     * "Invoice", both enabled.
     */
    public MenuTreeNode buildMenuTree(String edition, DefaultTreeModel treeModel, int roleIdOffset) 
    {
        MenuTreeNode dismantleRibbonMenuNode = new MenuTreeNode("Dismantle Module");
        dismantleRibbonMenuNode.setImageId(5012L);
        // Node id 5012 is the root itself; selecting it reaches the 5012 branch of
        // handleMenuSelection, which sends a settings load request.
        dismantleRibbonMenuNode.setNodeId(5012);
        if (roleIdOffset == 0||roleIdOffset==1)
        {
            // True only for offset 1, so the overview case (offset 0) lists the controls without
            // letting them be used.
            boolean enabled = roleIdOffset == 1;
            // Dismantle Controls
            MenuTreeNode dismantleControlsRibbonMenuNode = new MenuTreeNode("Controls");
            dismantleControlsRibbonMenuNode.setImageId(85L);
            String[] options = { "Supplier", "Customer", "Warehouse", "Shelves", "Accessories", "Parts", "Dismantling Profile", "Interchange", "Refurbishing" };
            // The same 5012 used as the root's node and image id is passed along with the labels;
            // the labels' order is the order the nodes are built in.
            MenuNodeBuilder.getInstance().addInputNodes(dismantleControlsRibbonMenuNode, options, enabled, 5012);
            dismantleRibbonMenuNode.add(dismantleControlsRibbonMenuNode);
        }
        if (roleIdOffset == 0||roleIdOffset==2)
        {
            boolean enabled = roleIdOffset == 2;
        // Dismantle Data Entry Controls and Node
        MenuTreeNode dismantleDataEntryRibbonMenuNode = new MenuTreeNode("Data Input");
        dismantleDataEntryRibbonMenuNode.setImageId(85L);

        String[] options = 
        { "Dismantle Purchase", "Invoice" };
        MenuNodeBuilder.getInstance().addInputNodes(dismantleDataEntryRibbonMenuNode, options, enabled,5012);
        dismantleRibbonMenuNode.add(dismantleDataEntryRibbonMenuNode);
        }

        if (roleIdOffset == 0||roleIdOffset==3)
        {
            // Offset 3 owns all three report groups below, so one flag serves Reports, Accounting
            // Reports and Form.
            boolean enabled = roleIdOffset == 3;
        // Dismantle Reports Controls and Node
        MenuTreeNode dismantleReportsRibbonMenuNode = new MenuTreeNode("Reports");
        dismantleReportsRibbonMenuNode.setImageId(85L);
        String[] options = 
        { "Parts List",
          "Vehicle List",
          "Sale Return Parts",
          "Credit Notes",
          "Lost Sales"};
        MenuNodeBuilder.getInstance().addReportNodes(dismantleReportsRibbonMenuNode, options, enabled, 5012);
        dismantleRibbonMenuNode.add(dismantleReportsRibbonMenuNode);

        enabled = roleIdOffset == 3;
        // Dismantle Accounting Reports Node
        MenuTreeNode dismantleAccountingRibbonMenuNode = new MenuTreeNode("Accounting Reports");
        dismantleAccountingRibbonMenuNode.setImageId(85L);
        String[] options1 =
        {"Sales Report",
         "Stock Sales Report",
         "Vehicle Sales Report",
         "Daily Summary"};
        MenuNodeBuilder.getInstance().addReportNodes(dismantleAccountingRibbonMenuNode, options1, enabled, 5012);
        dismantleRibbonMenuNode.add(dismantleAccountingRibbonMenuNode);

        enabled = roleIdOffset == 3;
        // Dismantle Forms Node
        MenuTreeNode dismantleFormsRibbonMenuNode = new MenuTreeNode("Form");
        dismantleFormsRibbonMenuNode.setImageId(85L);
        String[] options2 =
        {"Vehicle Form",
         "Form 2A",
         "Form 2B"};
        MenuNodeBuilder.getInstance().addReportNodes(dismantleFormsRibbonMenuNode, options2, enabled, 5012);
        dismantleRibbonMenuNode.add(dismantleFormsRibbonMenuNode);
         }

        return dismantleRibbonMenuNode;
    }

    /**
     * Only ids 299 (Form 2A) and 300 (Form 2B) are restricted: they are enabled when the login
     * user type is 2 or 5. Every other id, known or not, reports true.
     */
    public boolean isEnabled(int menuId) 
    {
        switch (menuId)
        {
        case 299:
        case 300:
            return ClientManager.getInstance().getLoginInfo().getUserType() == 2L || ClientManager.getInstance().getLoginInfo().getUserType() == 5L;
        }
        return true;
    }

    /**
     * One if-else chain on the node id; an id matching no branch does nothing. Each branch handles
     * its own messages to the user, and nothing is returned or thrown to the caller.
     */
    public void handleMenuSelection(MenuTreeNode ribbonMenuNode)
    {

        if (ribbonMenuNode.getNodeId() == 278) 
        {
            // The account lists for 278 (AccListCr) and 279 (AccListDr) open only when the client
            // holds a non-empty accounts collection. A null or empty collection shows a message
            // instead.
            if (ClientManager.getInstance().getAccounts() != null && ClientManager.getInstance().getAccounts().size() > 0) 
            {
                // An already open component is looked up by its report-type name and reused, so
                // repeated selections bring back one window instead of stacking new ones.
                AsuiReportPanelTopComponent report = (AsuiReportPanelTopComponent) ClientManager.getInstance().findComponent("AccListCr");
                if (report == null) 
                {
                    report = new AsuiReportPanelTopComponent();
                    report.setReportType("AccListCr");
                }
                report.open();
                report.requestActive();

            } 
            else    Dialogs.showMessage(ClientManager.getInstance().getMainFrame(), "there is no data in account ");

        } 
        else if (ribbonMenuNode.getNodeId() == 279) 
        {
            if (ClientManager.getInstance().getAccounts() != null && ClientManager.getInstance().getAccounts().size() > 0) 
            {
                AsuiReportPanelTopComponent report = (AsuiReportPanelTopComponent) ClientManager.getInstance().findComponent("AccListDr");
                if (report == null)
                {
                    report = new AsuiReportPanelTopComponent();
                    report.setReportType("AccListDr");
                }
                report.open();
                report.requestActive();
            } 
            else 
                Dialogs.showMessage(ClientManager.getInstance().getMainFrame(), "there is no data in account ");

        }
        else if (ribbonMenuNode.getNodeId() == 280) 
        {
            // Warehouse and Shelves reports are looked up through the data service's manager
            // rather than ClientManager. They are also made visible explicitly before being
            // activated.
            AsuiReportPanelTopComponent report = (AsuiReportPanelTopComponent) DismantleDataService.getManager().findComponent("Warehouse Report");
            if (report == null) 
            {
                report = new AsuiReportPanelTopComponent();
                report.setReportType("Warehouse Report");
            }
            report.open();
            report.setVisible(true);
            report.requestActive();
        }
        else if(ribbonMenuNode.getNodeId()==281)
        {
            AsuiReportPanelTopComponent report = (AsuiReportPanelTopComponent) DismantleDataService.getManager().findComponent("Shelves Report");
            if (report == null)
            {
                report = new AsuiReportPanelTopComponent();
                report.setReportType("Shelves Report");
            }
            report.open();
            report.setVisible(true);
            report.requestActive();
        }
        else if (ribbonMenuNode.getNodeId() == 287)
        {
            // The purchase, sale and store windows are single instances from findInstance. open is
            // called only when the window is not yet open, and requestActive then brings it to the
            // front either way.
            Dis_PurchaseTopComponent purchaseWindow = Dis_PurchaseTopComponent.findInstance();
            if (!purchaseWindow.isOpened())
                purchaseWindow.open();
            purchaseWindow.requestActive();

        } 
        else if (ribbonMenuNode.getNodeId() == 288) 
        {
            Dis_SaleTopComponent saleWindow = Dis_SaleTopComponent.findInstance();
            if (!saleWindow.isOpened())
                saleWindow.open();
            saleWindow.requestActive();

        } 
        else if (ribbonMenuNode.getNodeId() == 289) 
        {
            Dis_StoreTopComponent inStockWindow = Dis_StoreTopComponent.findInstance();
            if (!inStockWindow.isOpened())
                inStockWindow.open();
            inStockWindow.requestActive();

        } 
        else if (ribbonMenuNode.getNodeId() == 298) 
        {
            // A new printer is built on every selection; no printer state carries over between
            // prints.
            DismantlePrinter printer = new DismantlePrinter();
            printer.print();
        }

        else if (ribbonMenuNode.getNodeId() == 299)
        {
            // Repeats the user-type rule from isEnabled, so the handler refuses users other than
            // types 2 and 5 itself. That refusal shows the same message as missing Form 2A data.
            if (ClientManager.getInstance().getLoginInfo().getUserType() == 2L || ClientManager.getInstance().getLoginInfo().getUserType() == 5L
                    ) 
            {
                if (dataService.getForm2AData() != null)
                {
                    // The dialog is shown, centred from its current size, then shown again.
                    Form2ADialog form2A = dataService.getDialogs().getForm2ADialog(true);
                    form2A.setVisible(true);
                    form2A.setLocation(UiUtils.getCenterLocation(form2A.getSize()));
                    form2A.setVisible(true);
                } 
                else 
                    Dialogs.showMessage(ClientManager.getInstance().getMainFrame(), "There is no data to show.");
            } 
            else
            Dialogs.showMessage(ClientManager.getInstance().getMainFrame(), "There is no data to show.");

        } 
        else if (ribbonMenuNode.getNodeId() == 300)
        {
            // Unlike 299, this branch does not check the user type itself; only isEnabled
            // restricts id 300.
            ReportLauncher.getInstance().show("FORM2B");

        } 
        else if (ribbonMenuNode.getNodeId() == 284) 
        {
            Dis_AssemblyRelationTopComponent topComp = Dis_AssemblyRelationTopComponent.findInstance();
            if (!topComp.isOpened())
                topComp.open();
            topComp.setVisible(true);
            topComp.requestActive();
        }

        else if (ribbonMenuNode.getNodeId() == 290)
        {
            // Asks for the DisVehicle data of the current user over a 30-day window. It ends at
            // the current date and starts 30 "D" periods earlier via DateUtils.addPeriod.
            DataLoadRequest load = new DataLoadRequest();
            load.setUserId(dataService.getUserId());
            load.setFromDate(UiUtils.convertDate(DateUtils.addPeriod(UiUtils.convertDate(new Date()), -30, "D")));
            load.setToDate(UiUtils.convertDate(new Date()));
            load.setLoadFrom("DisVehicle");
            load.setModuleName("DISMANTLE");
            dataService.sendMessage(load);

        }
        else if (ribbonMenuNode.getNodeId() == 301)
        {
            // Unlike 290, this request sets no user or date range; it asks for all records, in
            // detailed form.
            DataLoadRequest load = new DataLoadRequest();
            load.setLoadFrom("DisDump");
            load.setModuleName("DISMANTLE");
            load.setAllRecords(true);
            load.setDetailed(true);
            dataService.sendMessage(load);
        }
        else if (ribbonMenuNode.getNodeId() == 5012) 
        {
            // Triggered by selecting the module root (id 5012). It requests the module's settings
            // for the controller.
            SettingsLoadRequest load = new SettingsLoadRequest();
            load.setModuleName("DISMANTLE");
            load.setLoadFor("CONTROLLER");
            dataService.sendMessage(load);

        } 
        else if (ribbonMenuNode.getNodeId() == 291)
        {
            // Each report id maps to a fixed name passed to the launcher: 291 sale return parts,
            // 292 credit notes, 293 lost sales, 294 SBook, 297 D.
            ReportLauncher.getInstance().show("getSaleReturnParts");

        }
        else if (ribbonMenuNode.getNodeId() == 292)
        {
            ReportLauncher.getInstance().show("CrNoteReport");
        }
        else if (ribbonMenuNode.getNodeId()==293)
        {
            ReportLauncher.getInstance().show("Lost_Sales");
        }
        else if (ribbonMenuNode.getNodeId()==294)
        {
            ReportLauncher.getInstance().show("SBook");
        }
        else if (ribbonMenuNode.getNodeId()==295)
        {
            // The stock sales report goes through its own launcher rather than ReportLauncher.
            StockSalesReportLauncher.getInstance().show("Stock_Sales");
        }
        else if(ribbonMenuNode.getNodeId()==296)
        {
            // The vehicle sales report reuses the sales report dialog under another report name,
            // with its filters hidden. It is centred only after it has been made visible.
            SalesReportDialog report = dataService.getDialogs().getSalesReportDialog(true);
            report.setReportName("Vehicle_Sales_Report");
            report.setShowFilters(false);
            report.setVisible(true);
            report.setLocation(UiUtils.getCenterLocation(report.getSize()));
        }else if(ribbonMenuNode.getNodeId()==297)
        {
            ReportLauncher.getInstance().show("D");
        }
    }

    public void onMessage(int role,String message1,String message2)
    {

    }

}
