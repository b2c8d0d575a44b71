/*
 * Tests the Dismantle module's menu handling end to end: each test selects menu node ids the way
 * the client's tree does, then checks the windows opened, the dialogs shown and the messages sent.
 * The module, ClientManager, data service and window registry are shared singletons, so state
 * carries from test to test. logIn resets the user and empties the accounts and the sent-message
 * log before each test. Modal dialogs are answered through ModalDialogs, and windows are counted
 * by name in the registry of opened windows.
 */
package com.as.dismantle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.as.client.asui.common.ClientManager;
import com.as.common.messages.DataLoadRequest;
import com.as.common.messages.SettingsLoadRequest;
import com.as.dismantleprint.DismantlePrinter;
import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openide.windows.TopComponent;

class DismantleModuleTest
{
    private final DismantleModule module = DismantleModule.getInstance();
    private final ClientManager client = ClientManager.getInstance();

    @BeforeEach
    void logIn()
    {
        // User id 7 and type 2 are the baseline; tests that change the type rely on this reset
        // before the next test.
        client.getLoginInfo().setUserId(7L);
        client.getLoginInfo().setUserType(2L);
        client.getAccounts().clear();
        client.getSentMessages().clear();
    }

    private void select(int nodeId)
    {
        MenuTreeNode node = new MenuTreeNode("");
        node.setNodeId(nodeId);
        module.handleMenuSelection(node);
    }

    private static long opened(String name)
    {
        // Counts opened windows with exactly that name, so a count of 1 after two selections shows
        // that the second selection reused the first window.
        return TopComponent.getRegistry().getOpened().stream().filter(c -> name.equals(c.getName())).count();
    }

    /** The role's tree as "Group:id,id Group:id,", checking every menu node's enabled flag. */
    private String menuTree(int roleIdOffset, boolean enabled)
    {
        MenuTreeNode root = module.buildMenuTree("", null, roleIdOffset);
        assertEquals(5012, root.getNodeId());
        StringBuilder tree = new StringBuilder();
        for (TreeNode group : Collections.list(root.children()))
        {
            // A group adds a space, its text and a colon; each node adds its id and a comma. So
            // offset 2 gives " Data Input:287,288,".
            tree.append(" ").append(group).append(":");
            for (TreeNode node : Collections.list(group.children()))
            {
                assertEquals(enabled, ((MenuTreeNode) node).isEnabled());
                tree.append(((MenuTreeNode) node).getNodeId()).append(",");
            }
        }
        return tree.toString();
    }

    @Test
    void buildMenuTreeAddsTheGroupsOfTheRole()
    {
        // Offset 0 yields all five groups with every node disabled. Offsets 1 and 2 each yield one
        // enabled group, offset 3 yields the last three groups, and 4 yields none.
        String controls = " Controls:278,279,280,281,282,283,284,285,286,";
        String dataInput = " Data Input:287,288,";
        String reports = " Reports:289,290,291,292,293, Accounting Reports:294,295,296,297, Form:298,299,300,";
        assertEquals(controls + dataInput + reports, menuTree(0, false));
        assertEquals(controls, menuTree(1, true));
        assertEquals(dataInput, menuTree(2, true));
        assertEquals(reports, menuTree(3, true));
        assertEquals("", menuTree(4, true));
    }

    @Test
    void form2AAndForm2BAreEnabledForUserTypes2And5Only()
    {
        // User type 2, set by logIn, enables 299 and type 5 enables 300. Type 1 disables both,
        // while 278 stays enabled.
        assertTrue(module.isEnabled(299));
        client.getLoginInfo().setUserType(5L);
        assertTrue(module.isEnabled(300));
        client.getLoginInfo().setUserType(1L);
        assertFalse(module.isEnabled(299) || module.isEnabled(300));
        assertTrue(module.isEnabled(278));
    }

    @Test
    void accountListsOpenOnceWhenAccountsAreLoaded() throws Exception
    {
        // With no accounts, each account-list selection shows a modal message instead of a window.
        // The expected text keeps its trailing space, because assertEquals compares exactly.
        assertEquals("there is no data in account ", ModalDialogs.answer(JOptionPane.OK_OPTION, () -> select(278)));
        assertEquals("there is no data in account ", ModalDialogs.answer(JOptionPane.OK_OPTION, () -> select(279)));
        // One account is enough: selecting 278 twice still leaves a single AccListCr window.
        client.getAccounts().add("Cash");
        select(278);
        select(278);
        select(279);
        assertEquals(1, opened("AccListCr"));
        assertEquals(1, opened("AccListDr"));
    }

    @Test
    void reportsAndWindowsOpenOnce()
    {
        // Map.ofEntries is used because Map.of takes at most ten pairs, and there are thirteen
        // here.
        Map<Integer, String> windows = Map.ofEntries(Map.entry(280, "Warehouse Report"), Map.entry(281, "Shelves Report"),
                Map.entry(291, "getSaleReturnParts"), Map.entry(292, "CrNoteReport"), Map.entry(293, "Lost_Sales"),
                Map.entry(294, "SBook"), Map.entry(295, "Stock_Sales"), Map.entry(297, "D"), Map.entry(300, "FORM2B"),
                Map.entry(284, "Dismantling Profile"), Map.entry(287, "Dismantle Purchase"), Map.entry(288, "Invoice"),
                Map.entry(289, "Parts List"));
        windows.forEach((nodeId, name) ->
        {
            select(nodeId);
            select(nodeId);
            // The name doubles as the failure message, so a failure shows which entry opened zero
            // windows or two.
            assertEquals(1, opened(name), name);
        });
    }

    @Test
    void loadRequestsReachTheServer()
    {
        // Together the three selections must send exactly these three messages in this order; the
        // size check rules out any extra one.
        select(290);
        select(301);
        select(5012);
        DataLoadRequest vehicles = (DataLoadRequest) client.getSentMessages().get(0);
        // User id 7 comes from logIn; the date range spans the last 30 days up to today.
        assertEquals("DisVehicle DISMANTLE 7", vehicles.getLoadFrom() + " " + vehicles.getModuleName() + " " + vehicles.getUserId());
        assertEquals(LocalDate.now().minusDays(30), vehicles.getFromDate().toLocalDate());
        assertEquals(LocalDate.now(), vehicles.getToDate().toLocalDate());
        DataLoadRequest dump = (DataLoadRequest) client.getSentMessages().get(1);
        assertEquals("DisDump DISMANTLE", dump.getLoadFrom() + " " + dump.getModuleName());
        assertTrue(dump.isAllRecords() && dump.isDetailed());
        SettingsLoadRequest settings = (SettingsLoadRequest) client.getSentMessages().get(2);
        assertEquals("DISMANTLE CONTROLLER", settings.getModuleName() + " " + settings.getLoadFor());
        assertEquals(3, client.getSentMessages().size());
    }

    @Test
    void vehicleSalesReportDialogShowsItsReport() throws Exception
    {
        // Node 296 shows the sales report dialog with its filter row hidden.
        select(296);
        SalesReportDialog dialog = DismantleDataService.getInstance().getDialogs().getSalesReportDialog(false);
        assertTrue(dialog.isVisible());
        assertFalse(dialog.filterPanel.isVisible());
        // The click runs on the event thread, and invokeAndWait returns only after the listener
        // has opened the report and hidden the dialog.
        EventQueue.invokeAndWait(dialog.showButton::doClick);
        assertFalse(dialog.isVisible());
        assertEquals(1, opened("Vehicle_Sales_Report"));
    }

    @Test
    void vehicleFormPrintsOnePage() throws Exception
    {
        // Node 298 shows an option dialog, which is answered with Cancel; printing is then checked
        // directly on an offscreen image.
        ModalDialogs.answer(JOptionPane.CANCEL_OPTION, () -> select(298));
        BufferedImage page = new BufferedImage(600, 800, BufferedImage.TYPE_INT_ARGB);
        DismantlePrinter printer = new DismantlePrinter();
        assertEquals(Printable.PAGE_EXISTS, printer.print(page.createGraphics(), new PageFormat(), 0));
        // A new ARGB image starts with every pixel zero, so any non-zero pixel proves the page
        // drew something.
        assertTrue(Arrays.stream(page.getRGB(0, 0, 600, 800, null, 0, 600)).anyMatch(pixel -> pixel != 0));
        assertEquals(Printable.NO_SUCH_PAGE, printer.print(page.createGraphics(), new PageFormat(), 1));
    }

    @Test
    void form2AShowsItsDataToUserTypes2And5() throws Exception
    {
        // Before any Form 2A data is loaded, the selection shows only the no-data message.
        assertEquals("There is no data to show.", ModalDialogs.answer(JOptionPane.OK_OPTION, () -> select(299)));
        DismantleDataService.getInstance().form2AData = new Vector<>(List.of("Vehicle 1", "Vehicle 2"));
        // With data loaded, user type 1 still gets only the message.
        client.getLoginInfo().setUserType(1L);
        assertEquals("There is no data to show.", ModalDialogs.answer(JOptionPane.OK_OPTION, () -> select(299)));
        client.getLoginInfo().setUserType(2L);
        // Type 2 now gets the dialog. The dialog reads form2AData when it is first built, and
        // getForm2ADialog(false) returns that held instance without making a new one.
        select(299);
        Form2ADialog dialog = DismantleDataService.getInstance().getDialogs().getForm2ADialog(false);
        assertTrue(dialog.isVisible());
        // The content pane's first component is the scroll pane around the list, whose model holds
        // the two loaded records.
        JScrollPane rows = (JScrollPane) dialog.getContentPane().getComponent(0);
        assertEquals(2, ((JList<?>) rows.getViewport().getView()).getModel().getSize());
    }
}
