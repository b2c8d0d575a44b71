/*
 * Tests DismantleUtils' calculations against a fixed data set, rebuilt before each test: four
 * parts in ClientManager's parts map and two assembly links in the data service. Helpers build
 * parts, entries, dismantle items and invoices with known numbers, so each expected value can be
 * traced back to its inputs. Calls that show a modal dialog run through ModalDialogs, which
 * answers the dialog and returns its text. Some tests undo their changes to shared static maps and
 * settings at the end.
 */
package com.as.dismantle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.as.client.asui.common.ClientManager;
import com.as.client.asui.common.Customer;
import com.as.client.asui.common.CustomerRegistry;
import com.as.common.InventoryItem;
import com.as.common.InvoiceLine;
import com.as.common.LineItem;
import com.as.common.PartEntry;
import com.as.common.Pricing;
import com.as.common.StockItem;
import com.as.common.TransactionSettings;
import com.as.common.messages.AssemblyLink;
import com.as.common.messages.CreditNoteMessage;
import com.as.common.messages.DismantleItem;
import com.as.common.messages.InvoiceMessage;
import com.as.common.messages.PartInfo;
import com.as.common.messages.SaleQuote;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DismantleUtilsTest
{
    /**
     * Same-package access lets the tests fill the service's package-private maps and fields
     * directly.
     */
    private final DismantleDataService data = DismantleDataService.getInstance();
    private final ClientManager client = ClientManager.getInstance();

    /** Parts 1 to 4, numbered A to D; assembly A holds B, and assembly B holds C. */
    @BeforeEach
    void loadParts()
    {
        // 'A' + id - 1 turns ids 1 to 4 into the letters A to D; for example, id 3 gives "Part C".
        // Every part here is type 1.
        for (long id = 1; id <= 4; id++)
            client.getPartsMap().put(id, part(id, "Part " + (char) ('A' + id - 1), 1));
        // A holds B and B holds C, so A reaches C two levels down. C and D head no assembly, and D
        // is linked to nothing.
        data.assemblies.put("A", vector(link("B")));
        data.assemblies.put("B", vector(link("C")));
    }

    /**
     * Every part gets quantity 2 and price 120, which the description test expects to see.
     */
    private static PartInfo part(long id, String name, int type)
    {
        PartInfo part = new PartInfo();
        part.setId(id);
        part.setName(name);
        part.setType(type);
        part.setQuantity(2);
        part.setPrice(new BigDecimal("120"));
        // Type 21 parts get no part number, assembly code or barcode. This also keeps substring(5)
        // off a short name like "Bolt", which would throw.
        if (type != 21)
        {
            // substring(5) drops the "Part " prefix, so "Part B" gets part number and assembly
            // code "B", the same keys the assembly links use.
            part.setPartNumber(name.substring(5));
            part.setAssemblyCode(part.getPartNumber());
            part.setBarcode("555");
        }
        return part;
    }

    /**
     * SafeVarargs silences the generic-varargs warning; the method is private and only reads the
     * array.
     */
    @SafeVarargs
    private static <T> Vector<T> vector(T... items)
    {
        // List.of throws on null elements, so these vectors never hold null.
        return new Vector<>(List.of(items));
    }

    private static AssemblyLink link(String partCode)
    {
        AssemblyLink link = new AssemblyLink();
        link.setPartCode(partCode);
        return link;
    }

    private static PartEntry entry(long id)
    {
        PartEntry entry = new PartEntry();
        entry.setPartId(id);
        entry.setPartName("Part " + (char) ('A' + id - 1));
        return entry;
    }

    /**
     * Price 80 and stock id 9 feed the pricing and copy tests; a non-null quoteNo makes
     * buildCalculatedItems ask about an existing quote.
     */
    private static DismantleItem item(String reference, String quoteNo)
    {
        DismantleItem item = new DismantleItem();
        item.setInventoryItem(new InventoryItem());
        item.getInventoryItem().setReference(reference);
        item.getInventoryItem().setQuoteNo(quoteNo);
        item.setPricing(new Pricing());
        item.getPricing().setPrice(new BigDecimal("80"));
        item.setStockItem(new StockItem());
        item.getStockItem().setId(9L);
        return item;
    }

    @Test
    void statusNames()
    {
        // Status 7 is expected to read "In Stock", the same as status 0.
        String[] names = { "In Stock", "Dismantling", "On Vehicle", "D N I", "Written Off", "Cleared", "Inspecting", "In Stock" };
        DismantleItem item = item(null, null);
        for (int status = 0; status < names.length; status++)
        {
            item.setStatus(status);
            assertEquals(names[status], DismantleUtils.getStatusName(item));
        }
    }

    @Test
    void buildCalculatedItemsPricesReferencedItems() throws Exception
    {
        SaleQuote quote = new SaleQuote();
        quote.setPriceLevel(BigDecimal.TEN);
        // Only the item with a reference becomes a line. With price level 10, its 80 gives 72.00,
        // which is 80 less ten percent at two places.
        Vector items = DismantleUtils.buildCalculatedItems(quote, vector(item("R1", null), item(null, null)), false);
        assertEquals(1, items.size());
        assertEquals("R1", ((LineItem) items.get(0)).getReference());
        assertEquals(new BigDecimal("72.00"), ((LineItem) items.get(0)).getLineTotal());

        // The one-slot array lets the lambda store the result, and its starting value proves that
        // the later assertNull saw a real null return.
        Object[] result = { "not run" };
        // An item with quote number Q1 triggers the prompt, and answering No yields null.
        assertEquals("Already Quoted.\n Do you want to Continue.", ModalDialogs.answer(JOptionPane.NO_OPTION,
                () -> result[0] = DismantleUtils.buildCalculatedItems(quote, vector(item("R1", "Q1")), false)));
        assertNull(result[0]);
        // A null quote shows an error message and yields null instead of throwing.
        assertEquals("error in calclations.", ModalDialogs.answer(JOptionPane.OK_OPTION,
                () -> result[0] = DismantleUtils.buildCalculatedItems(null, vector(item("R1", null)), false)));
        assertNull(result[0]);
    }

    @Test
    void adjustPriceAppliesTheFactorToStockGroupsOnly()
    {
        DismantleDataService.priceFactors.put(0L, new BigDecimal("1.5"));
        // The factor 1.5 stored under key 0 applies when the flag is true. 10 × 1.5 gives 15.0
        // with scale 1, and BigDecimal.equals checks scale, so "15" would fail.
        assertEquals(new BigDecimal("15.0"), DismantleUtils.adjustPrice(BigDecimal.TEN, true));
        assertEquals(BigDecimal.TEN, DismantleUtils.adjustPrice(BigDecimal.TEN, false));
        // priceFactors is static, so it is cleared here for the other tests.
        DismantleDataService.priceFactors.clear();
    }

    @Test
    void buildPartDescriptionsLeaveOutWhatIsMissing()
    {
        // Bolt, with id 5 and type 21, is the only part without a part number.
        client.getPartsMap().put(5L, part(5L, "Bolt", 21));
        // "A" yields the full description with its price to two places; null matches Bolt and
        // yields only the name and price. Arrays.asList allows the null that List.of rejects.
        assertEquals(List.of("Part A Price: 120.00 Qty: 2 PN: A B/Code: 555", "Bolt Price: 120.00"),
                DismantleUtils.buildPartDescriptions(new ArrayList<>(Arrays.asList("A", null))));
        client.getPartsMap().remove(5L);
    }

    /** Adds part newId to a group holding entryId, which must fail, and returns the message shown. */
    private static String conflict(long entryId, long newId) throws Exception
    {
        // passed starts true, so assertFalse proves the call ran and returned false.
        boolean[] passed = { true };
        String message = ModalDialogs.answer(JOptionPane.OK_OPTION,
                () -> passed[0] = DismantleUtils.checkAssemblyConflicts(vector(entry(entryId)), entry(newId)));
        assertFalse(passed[0]);
        return message;
    }

    @Test
    void checkAssemblyConflictsRejectsPartsInEitherAssemblyTwoLevelsDeep() throws Exception
    {
        // Adding a part that is already present counts as a duplicate.
        assertEquals("Duplicate Part Part A cannot be entered", conflict(1, 1));
        String inNewAssembly = "The Assembly Part A cannot be entered because\n its part Part %s has existing";
        // With B or C present and A added, A's assembly reaches B directly and C through B; the
        // message names the part found.
        assertEquals(String.format(inNewAssembly, "B"), conflict(2, 1));
        assertEquals(String.format(inNewAssembly, "C"), conflict(3, 1));
        String inEntryAssembly = "Part Part %s cannot be enter because \n Part A assembly has existing";
        // With A present and B or C added, the new part lies inside A's assembly, one or two
        // levels down.
        assertEquals(String.format(inEntryAssembly, "B"), conflict(1, 2));
        assertEquals(String.format(inEntryAssembly, "C"), conflict(1, 3));
        // D is in no assembly and heads none, so adding A passes without any dialog.
        assertTrue(DismantleUtils.checkAssemblyConflicts(vector(entry(4)), entry(1)));
    }

    /** Lines of 100 and 50 for the taxed customer 3, with round-off 0.5. */
    private static <T extends InvoiceMessage> T invoice(T invoice)
    {
        // Both lines carry tax id 7; the customer is registered under id 3 with type 1.
        for (String total : new String[] { "100", "50" })
        {
            InvoiceLine line = new InvoiceLine();
            line.setLineTotal(new BigDecimal(total));
            line.setTaxId(7L);
            invoice.getItems().add(line);
        }
        Customer customer = new Customer();
        customer.setType(1);
        CustomerRegistry.getInstance().getCustomers().put(3L, customer);
        invoice.setCustomerId(3L);
        invoice.setCustomerType(1);
        invoice.setRoundOff(new BigDecimal("0.5"));
        return invoice;
    }

    private static TransactionSettings taxCode10()
    {
        TransactionSettings settings = new TransactionSettings();
        settings.setTaxCode(10);
        settings.setCurrency("EUR");
        return settings;
    }

    @Test
    void recalculateInvoiceTaxesTheSubtotalOnce()
    {
        // The subtotal is 150, and the tax of 15 is ten percent of the whole 150 under tax code
        // 10. The total is 150 + 15 + 0.5 = 165.50. Line tax ids are reset to 0, and the currency
        // is copied from the settings.
        InvoiceMessage invoice = DismantleUtils.recalculateInvoice(invoice(new InvoiceMessage()), taxCode10());
        assertEquals(new BigDecimal("150"), invoice.getSubTotal());
        assertEquals(new BigDecimal("15"), invoice.getTaxTotal());
        assertEquals(new BigDecimal("165.50"), invoice.getTotal());
        assertEquals(0L, ((LineItem) invoice.getItems().get(0)).getTaxId());
        assertEquals("EUR", invoice.getCurrency());
    }

    @Test
    void recalculateCreditNoteAddsWithholdingOnlyWithARate()
    {
        CreditNoteMessage note = invoice(new CreditNoteMessage());
        note.setOtherCharges(new BigDecimal("5"));
        note.setExtraCharges(new BigDecimal("2"));
        DismantleUtils.recalculateCreditNote(note, taxCode10());
        assertNull(note.getWithholdingTax());
        assertEquals(new BigDecimal("15.5"), note.getTaxTotal());
        // 173.00 = 150 + 15.5 tax + 5 + 2 + 0.5 round-off; with a tax rate of 0, no withholding is
        // set.
        assertEquals(new BigDecimal("173.00"), note.getTotal());
        client.getConfiguration().setTaxRate(2.5);
        DismantleUtils.recalculateCreditNote(note, taxCode10());
        // The rate is reset before asserting, so a failure still leaves the shared configuration
        // as other tests expect it.
        client.getConfiguration().setTaxRate(0);
        assertEquals(new BigDecimal("173"), note.getWithholdingTax());
    }

    @Test
    void copyWithPricesLeavesTheOriginalsUnchanged()
    {
        // Prices are keyed by stock id 9, the id that every test item carries.
        data.costPrices.put(9L, new BigDecimal("3"));
        data.sellingPrices.put(9L, new BigDecimal("4"));
        DismantleItem original = item("R1", null);
        DismantleItem copy = DismantleUtils.copyWithPrices(vector(original)).get(0);
        assertEquals(new BigDecimal("3"), copy.getPricing().getCostPrice());
        assertEquals(new BigDecimal("4"), copy.getPricing().getSellingPrice());
        // The original's pricing stays empty, so the copy has a Pricing object of its own.
        assertNull(original.getPricing().getCostPrice());
        assertNull(original.getPricing().getSellingPrice());
    }
}
