/*
 * Static helpers the Dismantle module uses for pricing, validation and totals, reading shared
 * state from the DismantleDataService singleton and ClientManager. Dismantled items are turned
 * into priced quote line items. Part numbers become display strings. A part is checked against an
 * assembly list for duplicates and nested overlaps. Invoice and credit note totals are rebuilt
 * with line discounts and taxes cleared. Items are copied with current cost and selling prices
 * attached.
 */
package com.as.dismantle;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ClientManager;
import com.as.client.asui.common.CustomerRegistry;
import com.as.client.asui.common.Dialogs;
import com.as.client.asui.common.LineItemFactory;
import com.as.client.asui.common.PriceCalculator;
import com.as.client.asui.common.ValueUtils;

import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * DismantleUtils - Stateless utility class for the Dismantle module.
 * All methods are static; data comes from the DismantleDataService singleton.
 */
public final class DismantleUtils 
{
    public static String getStatusName(com.as.common.messages.DismantleItem item)
    {
        // Codes 1 to 6 have fixed labels, and any other code, 0 included, falls through to "In
        // Stock". Example: status 6 gives "Inspecting", status 7 gives "In Stock".
        if (item.getStatus() == 1L)         return "Dismantling";
        else if (item.getStatus() == 2L)    return "On Vehicle";
        else if (item.getStatus() == 3L)   return "D N I";
        else if (item.getStatus() == 6L)     return "Inspecting";
        else if (item.getStatus() == 4L)     return "Written Off";
        else if (item.getStatus() == 5L)       return "Cleared";
        else                                                            return "In Stock";
    }

    /**
     * Builds a vector of line items from a list of dismantled items.
     */
    public static java.util.Vector buildCalculatedItems(com.as.common.messages.SaleQuote quote,
            java.util.Vector itemList, boolean isStockGroup) 
    {
            // A null or empty list yields an empty vector, while null means the build was
            // abandoned: the user declined an already quoted item, or pricing threw. Callers must
            // tell these two results apart.
            java.util.Vector items = new java.util.Vector();
        if (itemList != null && itemList.size() > 0)
        {
            for (int inc = 0; inc < itemList.size(); inc++)
            {
                com.as.common.messages.DismantleItem sp = (com.as.common.messages.DismantleItem) itemList.elementAt(inc);
                com.as.common.InventoryItem ri = sp.getInventoryItem();
                // Entry mode and display price are written onto each source item's inventory item
                // before the reference check. Items that end up skipped are therefore still
                // modified.
                ri.setEntryMode("E");
                ri.setDisplayPrice(DismantleUtils.adjustPrice(ri.getPrice(), isStockGroup));
                // Only items for which ValueUtils.compare of the reference against null returns 1
                // become line items; the rest are dropped without a message.
                if (ValueUtils.compare(ri.getReference(), null) == 1)
                {
                    if (ValueUtils.compare(sp.getInventoryItem().getQuoteNo(), null) == 1)
                    {
                        int confirm = Dialogs.showConfirm(ClientManager.getInstance().getMainFrame(), "Already Quoted.\n Do you want to Continue.", "Confirmation Dialog");
                        // A NO answer discards every line item gathered so far. Any other answer
                        // continues with this item.
                        if (confirm == JOptionPane.NO_OPTION)
                            return null;
                    }
                    com.as.common.LineItem item = LineItemFactory.createLineItem(ri);
                    item.setTaxId(sp.getPricing().getTaxId());
                    item.setTaxType(sp.getPricing().getTaxType());
                    item.setStockId(sp.getStockItem().getId());
                    try
                    {
                        // The unit price comes from the item's pricing, not from the adjusted
                        // display price, and is then run through the calculator at the quote's
                        // price level. The item is added only if both steps succeed.
                        item.setUnitPrice(AdcNumberFormatter.getDefault().setAmount(sp.getPricing().getPrice()));
                        PriceCalculator.getInstance().calculate(item, quote.getPriceLevel());
                        items.add(item);
                    }
                    catch (java.lang.Exception e)
                    {
                        Dialogs.showError(null, "error in calclations.");
                        return null;
                    }
                }
            }
        }
        return items;
    }

    /**
     * Applies the module's price settings to the given amount.
     */
    public static BigDecimal adjustPrice(BigDecimal price, boolean isStockGroup)
    {
        // The price factor is always read under key 0L, so both stock-group cases use one shared
        // factor.
        return PriceCalculator.applyPricing(price, isStockGroup, DismantleDataService.getPriceFactor(0L));
    }

    /**
     * Returns list of part descriptions for the given part numbers.
     */
    public static java.util.ArrayList buildPartDescriptions(java.util.ArrayList<String> partNos) {

        // Gives one description per part number, in input order. Example: a part named Door with
        // quantity 2, part number A1 and no barcode gives "Door Price: " plus its formatted price,
        // then " Qty: 2 PN: A1". Quantity is omitted for type 21, and a null part number or
        // barcode drops that segment.
        java.util.ArrayList selectedPartList = new java.util.ArrayList();
        for (java.util.Iterator it = partNos.iterator(); it.hasNext();) {
            String partNo = (String) it.next();
            com.as.common.messages.PartInfo part = DismantleDataService.getInstance().getPartByNumber(partNo);
            String partDesc = part.getName() + " Price: ";
            partDesc = partDesc + AdcNumberFormatter.getDefault().setAmount(part.getPrice())
                    + (part.getType() == 21 ? "" : " Qty: " + part.getQuantity())
                    + ((part.getPartNumber() == null ? "" : " PN: " + part.getPartNumber()))
                    + ((part.getBarcode() == null ? "" : " B/Code: " + part.getBarcode()));
            selectedPartList.add(partDesc);
        }
        return selectedPartList;
    }

    /**
     * Validates that a part can be added to an assembly group (no conflicts).
     */
    public static boolean checkAssemblyConflicts(java.util.Vector assemblyParts, com.as.common.PartEntry part) {

        // For each part already in the list, three checks run, and the first failure shows a
        // message and returns false. Same id is a duplicate. The new part's assembly children, or
        // their children, include that part. That part's assembly children, or their children,
        // include the new part. Overlap is therefore caught in both directions, two levels deep.
        // An empty list returns true.
        DismantleDataService data = DismantleDataService.getInstance();
        for (int inc = 0; inc < assemblyParts.size(); inc++) {
            com.as.common.PartEntry arp = (com.as.common.PartEntry) assemblyParts.elementAt(inc);
            if (arp.getPartId() == part.getPartId()) {
                Dialogs.showMessage(ClientManager.getInstance().getMainFrame(), "Duplicate Part " + part.getPartName() + " cannot be entered");
                return false;
            }
            java.util.Vector pais = data.getAssemblyItems(
                    ClientManager.getInstance().getPartsMap().get(part.getPartId()).getAssemblyCode()), ais;
            if (pais != null && !pais.isEmpty()) {
                for (int j = 0; j < pais.size(); j++) {
                    com.as.common.messages.AssemblyLink pai = (com.as.common.messages.AssemblyLink) pais.elementAt(j);
                    if (arp.getPartId() == data.getPartId(pai.getPartCode())) {
                        Dialogs.showMessage(ClientManager.getInstance().getMainFrame(), "The Assembly " + part.getPartName() + " cannot be entered because\n"
                                + " its part " + data.getPart(data.getPartId(pai.getPartCode())).getName() + " has existing");
                        return false;
                    }
                    if ((ais = data.getAssemblyItems(pai.getPartCode())) != null && !ais.isEmpty()) {
                        for (int k = 0; k < ais.size(); k++) {
                            com.as.common.messages.AssemblyLink ai = (com.as.common.messages.AssemblyLink) ais.elementAt(k);
                            if (arp.getPartId() == data.getPartId(ai.getPartCode())) {
                                Dialogs.showMessage(ClientManager.getInstance().getMainFrame(), "The Assembly " + part.getPartName() + " cannot be entered because\n"
                                        + " its part " + data.getPart(data.getPartId(ai.getPartCode())).getName() + " has existing");
                                return false;
                            }
                        }
                    }
                }
            }
            // Reverse direction: the existing part's assembly, so an assembly already in the list
            // blocks adding one of its own parts.
            pais = data.getAssemblyItems(ClientManager.getInstance().getPartsMap().get(arp.getPartId()).getAssemblyCode());
            if (pais != null && !pais.isEmpty()) {
                for (int p = 0; p < pais.size(); p++) {
                    com.as.common.messages.AssemblyLink pai = (com.as.common.messages.AssemblyLink) pais.elementAt(p);
                    if (data.getPartId(pai.getPartCode()) == part.getPartId()) {
                        Dialogs.showError(ClientManager.getInstance().getMainFrame(), "Part " + part.getPartName() + " cannot be enter because \n "
                                + ClientManager.getInstance().getPartsMap().get(arp.getPartId()).getName() + " assembly has existing");
                        return false;
                    } else if ((ais = data.getAssemblyItems(pai.getPartCode())) != null && !ais.isEmpty()) {
                        for (int q = 0; q < ais.size(); q++) {
                            com.as.common.messages.AssemblyLink ai = (com.as.common.messages.AssemblyLink) ais.elementAt(q);
                            if (part.getPartId() == data.getPartId(ai.getPartCode())) {
                                Dialogs.showError(ClientManager.getInstance().getMainFrame(), "Part " + part.getPartName() + " cannot be enter because \n "
                                        + ClientManager.getInstance().getPartsMap().get(arp.getPartId()).getName() + " assembly has existing");
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
    /**
     * Recalculates all totals on an invoice.
     */
    public static com.as.common.messages.InvoiceMessage recalculateInvoice(
            com.as.common.messages.InvoiceMessage invoice, com.as.common.TransactionSettings res) 
    {
        // Subtotal is the sum of the line totals, with null counted as zero. Every line and the
        // invoice lose their discount and tax, and the tax is recalculated over subtotal and other
        // charges. The tax code comes from the settings and the tax group from the invoice's
        // customer.
        PriceCalculator priceCalculator = PriceCalculator.getInstance();
            java.math.BigDecimal totalSellingPrice = java.math.BigDecimal.ZERO;
        for (com.as.common.InvoiceLine item : (Vector<com.as.common.InvoiceLine>) invoice.getItems())
        {
            // The total is read before the line's discount and tax fields are cleared, so it is
            // taken as already final.
            totalSellingPrice = totalSellingPrice.add(ValueUtils.nullToZero(item.getTotal()));
            item.setDiscountId(0);
            item.setDiscountType(0);
            item.setDiscountAmount(java.math.BigDecimal.ZERO);
            item.setDiscountName((String) null);
            item.setTaxId(0);
            item.setTaxType(0);
            item.setTaxAmount(java.math.BigDecimal.ZERO);
            item.setTaxName((String) null);
        }
        invoice.setSubTotal(totalSellingPrice);
        invoice.setDiscount(java.math.BigDecimal.ZERO);
        java.math.BigDecimal tax = priceCalculator.calculateTax(totalSellingPrice, invoice.getOtherCharges(),
                null, res.getTaxCode(), CustomerRegistry.getInstance().findCustomer(invoice.getCustomerId(), false,
                        invoice.getCustomerType()).getTaxGroup());
        invoice.setTax(tax);
        invoice.setDiscountId(0);
        invoice.setDiscountType(0);
        invoice.setCurrency(res.getCurrency());
        invoice.setExchangeRate(res.getExchangeRate());
        // The total is subtotal plus the invoice's tax total plus round-off. Other charges feed
        // only the tax calculation here. Example: lines 100 and 50, tax total 15, round-off 0.5
        // give subtotal 150 and total 165.5.
        // The invoice passed in is modified in place and also returned.
        invoice.setTotal(totalSellingPrice.add(invoice.getTaxTotal()).add(AdcNumberFormatter.getDefault().setAmount(invoice.getRoundOff())));
        return invoice;
    }

    /**
     * Recalculates all totals on a credit note.
     */
    public static com.as.common.messages.CreditNoteMessage recalculateCreditNote(
            com.as.common.messages.CreditNoteMessage creditNote, com.as.common.TransactionSettings res) 
    {
        // Same reset as recalculateInvoice, but the sum uses each line's line total. Other and
        // extra charges also enter the final total.
        PriceCalculator priceCalculator = PriceCalculator.getInstance();
            java.math.BigDecimal totalSellingPrice = java.math.BigDecimal.ZERO;
        for (com.as.common.LineItem item : (Vector<com.as.common.LineItem>) creditNote.getItems()) {
            totalSellingPrice = totalSellingPrice.add(ValueUtils.nullToZero(item.getLineTotal()));
            item.setDiscountId(0);
            item.setDiscountType(0);
            item.setDiscountAmount(java.math.BigDecimal.ZERO);
            item.setDiscountName((String) null);
            item.setTaxId(0);
            item.setTaxType(0);
            item.setTaxAmount(java.math.BigDecimal.ZERO);
            item.setTaxName((String) null);
        }
        creditNote.setSubTotal(totalSellingPrice);
        creditNote.setDiscount(java.math.BigDecimal.ZERO);
        java.math.BigDecimal tax = priceCalculator.calculateTax(totalSellingPrice, creditNote.getOtherCharges(),
                null, res.getTaxCode(), CustomerRegistry.getInstance().findCustomer(creditNote.getCustomerId(), false,
                        creditNote.getCustomerType()).getTaxGroup());
        creditNote.setTax(tax);
        // Withholding tax is set only when the configured tax rate is positive, and it excludes
        // round-off. Example: subtotal 100, tax total 15, other 5, extra 0, round-off 0.25 give
        // withholding 120 (rounded) and total 120.25.
        if (ClientManager.getInstance().getConfiguration().getTaxRate() > 0) {
            creditNote.setWithholdingTax(priceCalculator.round(totalSellingPrice.add(AdcNumberFormatter.getDefault().setAmount(creditNote.getTaxTotal())).add(AdcNumberFormatter.getDefault().setAmount(creditNote.getOtherCharges())).add(AdcNumberFormatter.getDefault().setAmount(creditNote.getExtraCharges()))));

        }
        java.math.BigDecimal totalValue = (totalSellingPrice.add(AdcNumberFormatter.getDefault().setAmount(creditNote.getTaxTotal())).add(AdcNumberFormatter.getDefault().setAmount(creditNote.getOtherCharges())).add(AdcNumberFormatter.getDefault().setAmount(creditNote.getExtraCharges())).add(AdcNumberFormatter.getDefault().setAmount(creditNote.getRoundOff())));
        creditNote.setTotal(totalValue);
        creditNote.setDiscountId(0);
        creditNote.setDiscountType(0);
        creditNote.setCurrency(res.getCurrency());
        creditNote.setExchangeRate(res.getExchangeRate());
        return creditNote;
    }

    /**
     * Copies a list of items and attaches current prices.
     */
    public static java.util.Vector<com.as.common.messages.DismantleItem> copyWithPrices(
            java.util.Vector sp) {

        // Each item is cloned, and the clone's pricing gets the current cost and selling price for
        // its stock item from the data service. Order is kept, an empty input gives an empty
        // vector, and a null input throws when iterated.
        java.util.Vector<com.as.common.messages.DismantleItem> copy = new java.util.Vector<com.as.common.messages.DismantleItem>();
        for (com.as.common.messages.DismantleItem item : (java.util.Vector<com.as.common.messages.DismantleItem>) sp) {
            com.as.common.messages.DismantleItem spn = (com.as.common.messages.DismantleItem) item.clone();
            spn.getPricing().setCostPrice(DismantleDataService.getInstance().getCostPrice(spn.getStockItem()));
            spn.getPricing().setSellingPrice(DismantleDataService.getInstance().getSellingPrice(spn.getStockItem()));
            copy.add(spn);
        }
        return copy;
    }

}
