/*
 * Diff callback over two lists of numeric item ids, where items are matched by comparing their
 * long values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends ContextHelper {

    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback(List oldItem, List newItem) {
        super(0);
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        this.oldItems = oldItem;
        this.newItems = newItem;
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        // Elements are cast to Number and compared by longValue, so Integer 5 and Long 5 count as
        // the same item; an element that is not a Number throws ClassCastException.
        return ((Number) oldItems.get(i)).longValue() == ((Number) newItems.get(i2))
                .longValue();
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // Uses the same test as areItemsTheSame, so every matched pair is also reported as having
        // unchanged contents.
        return ((Number) oldItems.get(i)).longValue() == ((Number) newItems.get(i2))
                .longValue();
    }
}
