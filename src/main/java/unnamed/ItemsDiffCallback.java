package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diff of two date lists for the date strip: an item is the same, and has the same contents, when
 * it holds the same date.
 */
public final class ItemsDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ItemsDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldItems.get(oldItemPosition).equals(this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldItems.get(oldItemPosition).equals(this.newItems.get(newItemPosition));
    }
}
