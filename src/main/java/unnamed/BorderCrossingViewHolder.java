package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's border crossing row (type 2); LogEditorAdapter binds it through its binding.
 */
public final class BorderCrossingViewHolder extends RecyclerView.ViewHolder {
    public final ContactSelectBinding binding;

    public BorderCrossingViewHolder(ContactSelectBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
