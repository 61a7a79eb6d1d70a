package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A co-driver history row (item_row_codriver_history): the co-driver's icon and label. */
public final class CoDriverHistoryViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public CoDriverHistoryViewHolder(MultiLayoutBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
