/*
 * Forwards list-diff updates between two paged snapshots to a callback, shifting each position by
 * the leading placeholder count so it matches the padded list. Inserts at either end first turn
 * placeholders into items, and removals at either end first turn items back into placeholders, up
 * to the new snapshot's count; these are sent as changes with a PlaceholderTransition payload.
 * oldSize tracks the item count as updates arrive. Each end's state starts at 1, becomes 2 after
 * items turn into placeholders and 3 after placeholders turn into items, and an end then never
 * converts in the opposite direction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderListUpdateCallback implements ListChangeListener {
    public final AutoSizeHelper callback;
    public int leadingPlaceholders;
    public int oldSize;
    public final PlaceholderSnapshot newList;
    public int trailingPlaceholders;
    public int leadingState;
    public int trailingState;

    /**
     * oldList must be a PlaceholderSnapshot; its placeholder counts and size seed the running
     * state.
     */
    public PlaceholderListUpdateCallback(ListSnapshot oldList, PlaceholderSnapshot newList, AutoSizeHelper callback) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        this.newList = newList;
        this.callback = callback;
        PlaceholderSnapshot pages = (PlaceholderSnapshot) oldList;
        this.leadingPlaceholders = pages.placeholdersBefore;
        this.trailingPlaceholders = pages.placeholdersAfter;
        this.oldSize = pages.size;
        this.leadingState = 1;
        this.trailingState = 1;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        callback.onChanged(position + leadingPlaceholders, count, payload);
    }

    @Override
    public final void onInserted(int position, int count) {
        // For example, with 10 items and 5 trailing placeholders, inserting 7 at position 10 turns
        // the 5 placeholders into items by a change, inserts 2 rows after them, and sets oldSize
        // to 17.
        int i = oldSize;
        AutoSizeHelper autoSizeHelper = callback;
        if (position >= i && trailingState != 2) {
            int min = Math.min(count, trailingPlaceholders);
            if (min > 0) {
                trailingState = 3;
                autoSizeHelper.onChanged(position + leadingPlaceholders, min, PlaceholderTransition.PLACEHOLDER_TO_ITEM);
                trailingPlaceholders -= min;
            }
            int i2 = count - min;
            if (i2 > 0) {
                autoSizeHelper.onInserted(position + min + leadingPlaceholders, i2);
            }
        } else if (position > 0 || leadingState == 2) {
            autoSizeHelper.onInserted(position + leadingPlaceholders, count);
        } else {
            int min2 = Math.min(count, leadingPlaceholders);
            if (min2 > 0) {
                leadingState = 3;
                autoSizeHelper.onChanged((0 - min2) + leadingPlaceholders, min2, PlaceholderTransition.PLACEHOLDER_TO_ITEM);
                leadingPlaceholders -= min2;
            }
            int i3 = count - min2;
            if (i3 > 0) {
                autoSizeHelper.onInserted(leadingPlaceholders, i3);
            }
        }
        oldSize += count;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        int startOffset = leadingPlaceholders;
        callback.onMoved(fromPosition + startOffset, toPosition + startOffset);
    }

    @Override
    public final void onRemoved(int position, int count) {
        int i = oldSize;
        AutoSizeHelper autoSizeHelper = callback;
        PlaceholderSnapshot pageList = newList;
        // A removal reaching the end turns items into placeholders only up to the new snapshot's
        // trailing count beyond those already present; the remaining rows are removed.
        if (position + count >= i && trailingState != 3) {
            int min = Math.min(pageList.placeholdersAfter - trailingPlaceholders, count);
            if (min < 0) {
                min = 0;
            }
            int i2 = count - min;
            if (min > 0) {
                trailingState = 2;
                autoSizeHelper.onChanged(position + leadingPlaceholders, min, PlaceholderTransition.ITEM_TO_PLACEHOLDER);
                trailingPlaceholders += min;
            }
            if (i2 > 0) {
                autoSizeHelper.onRemoved(position + min + leadingPlaceholders, i2);
            }
        } else if (position > 0 || leadingState == 3) {
            autoSizeHelper.onRemoved(position + leadingPlaceholders, count);
        } else {
            int min2 = Math.min(pageList.placeholdersBefore - leadingPlaceholders, count);
            if (min2 < 0) {
                min2 = 0;
            }
            int i3 = count - min2;
            // At the start, the surplus rows are removed first, so the converted rows then sit at
            // leadingPlaceholders for the change.
            if (i3 > 0) {
                autoSizeHelper.onRemoved(leadingPlaceholders, i3);
            }
            if (min2 > 0) {
                leadingState = 2;
                autoSizeHelper.onChanged(leadingPlaceholders, min2, PlaceholderTransition.ITEM_TO_PLACEHOLDER);
                leadingPlaceholders += min2;
            }
        }
        oldSize -= count;
    }
}
