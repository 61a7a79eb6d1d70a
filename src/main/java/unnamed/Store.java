/*
 * Declares a lookup keyed by long that also reports its size, stats and a default value.
 */
package unnamed;

public interface Store {
    boolean isEmpty();
    long size();
    FunctionPair getStats();
    EntryVector getEntry(long key);
    boolean contains(long key);
    Object getValue(long key);
    Object getDefault();
}
