package unnamed;

/**
 * A shipping method the store offers for an order of devices; the price is in cents.
 */
public final class ShippingMethodItem {
    public int id;
    public String name;
    public double price;
}
