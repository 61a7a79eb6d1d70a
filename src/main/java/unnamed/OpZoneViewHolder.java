package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's operating zone row (type 22); LogEditorAdapter binds it through its binding.
 */
public final class OpZoneViewHolder extends RecyclerView.ViewHolder {
    public final RowViewBinding binding;

    public OpZoneViewHolder(RowViewBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
