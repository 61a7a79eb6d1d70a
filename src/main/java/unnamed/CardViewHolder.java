/*
 * Holds a RecyclerView item whose view is the binding's root, cast to CardView, and keeps the
 * binding for later access.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public final class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public CardViewHolder(LayoutBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
