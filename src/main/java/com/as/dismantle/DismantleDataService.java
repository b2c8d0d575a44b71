package com.as.dismantle;

import com.as.client.asui.common.ClientManager;
import com.as.common.StockItem;
import com.as.common.messages.PartInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

/**
 * The module's data: it reads the client's login and parts, holds the module's caches and dialogs,
 * and sends the module's requests to the server.
 */
public final class DismantleDataService
{
    private static DismantleDataService instance;
    /** Price factors by key. */
    static final Map<Long, BigDecimal> priceFactors = new HashMap<>();
    /** Assembly links by assembly code. */
    final Map<String, Vector> assemblies = new HashMap<>();
    /** Current prices by stock id. */
    final Map<Long, BigDecimal> costPrices = new HashMap<>();
    final Map<Long, BigDecimal> sellingPrices = new HashMap<>();
    /** Form 2A records; null until loaded. */
    Vector form2AData;
    private final DismantleDialogs dialogs = new DismantleDialogs();

    public static synchronized DismantleDataService getInstance()
    {
        if (instance == null)
            instance = new DismantleDataService();
        return instance;
    }

    public static ClientManager getManager()
    {
        return ClientManager.getInstance();
    }

    /** The factor stored under key, or ONE when none is. */
    public static BigDecimal getPriceFactor(long key)
    {
        return priceFactors.getOrDefault(key, BigDecimal.ONE);
    }

    public long getUserId()
    {
        return getManager().getLoginInfo().getUserId();
    }

    public void sendMessage(Object message)
    {
        getManager().sendMessage(message);
    }

    public PartInfo getPart(long id)
    {
        return getManager().getPartsMap().get(id);
    }

    /** The part with that part number, or null. */
    public PartInfo getPartByNumber(String partNumber)
    {
        for (PartInfo part : getManager().getPartsMap().values())
            if (Objects.equals(part.getPartNumber(), partNumber))
                return part;
        return null;
    }

    /** The id of the part with that part number, or -1. */
    public long getPartId(String partCode)
    {
        PartInfo part = getPartByNumber(partCode);
        return part == null ? -1 : part.getId();
    }

    public Vector getAssemblyItems(String assemblyCode)
    {
        return assemblies.get(assemblyCode);
    }

    public BigDecimal getCostPrice(StockItem stockItem)
    {
        return costPrices.get(stockItem.getId());
    }

    public BigDecimal getSellingPrice(StockItem stockItem)
    {
        return sellingPrices.get(stockItem.getId());
    }

    public Vector getForm2AData()
    {
        return form2AData;
    }

    public DismantleDialogs getDialogs()
    {
        return dialogs;
    }
}
