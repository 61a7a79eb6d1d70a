package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's cycle change row (type 21); LogEditorAdapter binds it through its binding.
 */
public final class CycleChangeViewHolder extends RecyclerView.ViewHolder {
    public final TreeRowBinding binding;

    public CycleChangeViewHolder(TreeRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
