/*
 * RecyclerView holder that keeps a RowViewBinding; the constructor casts the binding's root to
 * CardView.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {

    public final RowViewBinding binding;

    public CardViewHolder2(RowViewBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
