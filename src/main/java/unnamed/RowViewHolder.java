package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one DOT inspection table row; its item view is the binding's root. */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public RowViewHolder(RowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
