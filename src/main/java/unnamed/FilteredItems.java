/*
 * Collects, in child order, the values of a BoundsHolder's children that a ValueFilter accepts,
 * and keeps the holder's event alongside them.
 */
package unnamed;

import java.util.List;

public final class FilteredItems {

    public final SignalEvent source;

    public final ValueList filtered;

    public FilteredItems(BoundsHolder boundsHolder, ValueFilter valueFilter) {
        this.source = boundsHolder.event;
        // Capacity is the full child count, so it is an upper bound when the filter rejects some
        // values.
        this.filtered = new ValueList(BoundsHolder.children(4, boundsHolder).size());
        // Children are fetched a second time with the same argument 4 for the loop.
        List children = BoundsHolder.children(4, boundsHolder);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            BoundsHolder child = (BoundsHolder) children.get(i);
            if (valueFilter.accepts(child.value)) {
                this.filtered.add(child.value);
            }
        }
    }
}
