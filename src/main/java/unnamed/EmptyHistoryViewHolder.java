package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The co-driver history's placeholder row, shown when the last 14 days hold no co-driver. */
public final class EmptyHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowTransferEventsEmptyBinding binding;

    public EmptyHistoryViewHolder(ItemRowTransferEventsEmptyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
