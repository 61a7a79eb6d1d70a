package unnamed;

import java.util.ArrayList;

/**
 * What the store's pages share while an order is made (StoreViewModel.storeState): the devices and
 * subscriptions offered and chosen, the shipping address and method, the tax and the customer.
 * Prices are in cents; the tax is a fraction of the items' total.
 */
public final class StoreState {
    /** True while devices are to be shipped; the hardware page's switch sets it. */
    public boolean shipmentChecked = true;
    /** The devices offered, with the count the manager chose of each. */
    public ArrayList<DeviceItem> hardwareItems = new ArrayList<>();
    /** The subscription plans offered, with the quantity chosen of each. */
    public ArrayList<SubscriptionItem> items = new ArrayList<>();
    /** The chosen subscriptions, as the payment page lists them. */
    public ArrayList<SubscriptionItem> subscriptionItems = new ArrayList<>();
    public ArrayList<ShippingMethodItem> shippingMethods = new ArrayList<>();
    /** Position of the chosen shipping method, 1-based; 0 when nothing is shipped. */
    public int selectedShipping;
    public double tax;
    /** The recipient of the devices. */
    public final CustomerInfo customer = new CustomerInfo();
    /** The values the billing page starts from. */
    public final CustomerInfo customerDefaults = customer;
    /** The account the order ships to: addresses[0] is the shipping address. */
    public final CustomerInfo account = new CustomerInfo();
    /** True when the order has a shipping address the billing may use. */
    public boolean hasBilling;
    public boolean useShippingAddress;
}
