package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one inspection report row (layout item_row_ir); ImageRowAdapter binds it through its
 * binding.
 */
public final class ImageRowViewHolder extends RecyclerView.ViewHolder {
    public final ContactSelectBinding binding;

    public ImageRowViewHolder(ContactSelectBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
