// Stand-in for the client host's customer registry: the host is not part of this project.
package com.as.client.asui.common;

import java.util.HashMap;
import java.util.Map;

public final class CustomerRegistry
{
    private static final CustomerRegistry instance = new CustomerRegistry();
    private final Map<Long, Customer> customers = new HashMap<>();

    public static CustomerRegistry getInstance()
    {
        return instance;
    }

    /** The customers by id, filled by the host. */
    public Map<Long, Customer> getCustomers() { return customers; }

    /** The customer of that id and type, or null. */
    public Customer findCustomer(long id, boolean flag, int type)
    {
        Customer customer = customers.get(id);
        return customer != null && customer.getType() == type ? customer : null;
    }
}
