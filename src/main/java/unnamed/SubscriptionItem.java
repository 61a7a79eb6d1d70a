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

    public final String getDescription() {
        return this.description;
    }
}
