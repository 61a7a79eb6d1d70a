package unnamed;

/**
 * One row of the subscription store list: a titled item with a description, a count and a
 * selected mark.
 */
public final class SubscriptionItem {
    public String title;
    public String description;
    public int quantity;
    public boolean selected;
    /** The plan's price in cents, for each one of the quantity. */
    public double price;

    public final String getDescription() {
        return this.description;
    }
}
