package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of the DOT inspection table header; its item view is the binding's root. */
public final class DotInspectHeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public DotInspectHeaderViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
