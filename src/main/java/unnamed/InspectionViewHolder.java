package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's inspection row (type 4); LogEditorAdapter binds it through its binding.
 */
public final class InspectionViewHolder extends RecyclerView.ViewHolder {
    public final TreeRowBinding binding;

    public InspectionViewHolder(TreeRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
