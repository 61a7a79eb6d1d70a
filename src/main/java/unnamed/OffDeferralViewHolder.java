package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's off-duty deferral row (type 20); LogEditorAdapter binds it through its binding.
 */
public final class OffDeferralViewHolder extends RecyclerView.ViewHolder {
    public final RowViewBinding binding;

    public OffDeferralViewHolder(RowViewBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
