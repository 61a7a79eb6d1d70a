package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the log editor's fuel purchase row (type 3); LogEditorAdapter binds it through its binding.
 */
public final class FuelViewHolder extends RecyclerView.ViewHolder {
    public final ContactSelectBinding binding;

    public FuelViewHolder(ContactSelectBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
