package unnamed;

/**
 * An entry with a comparable key; SortComparator key 19 orders entries by it.
 */
public final class KeyedEntry {
    public final Comparable key;

    public KeyedEntry(Comparable key) {
        this.key = key;
    }
}
