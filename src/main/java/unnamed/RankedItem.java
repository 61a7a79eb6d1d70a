package unnamed;

/**
 * An item with a rank; SortComparator key 14 orders these by rank, lowest first.
 */
public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
