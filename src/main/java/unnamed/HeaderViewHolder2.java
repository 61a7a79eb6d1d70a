package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of the DOT inspection table header; its item view is the binding's root. */
public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public HeaderViewHolder2(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
