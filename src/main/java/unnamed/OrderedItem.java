package unnamed;

/**
 * An item with a order; SortComparator key 18 orders these by order, lowest first.
 */
public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
