/*
 * RecyclerView view holder that keeps its ContactSelectBinding so an adapter can reach the bound
 * views.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public final ContactSelectBinding binding;

    public ItemViewHolder3(ContactSelectBinding contactSelectBinding) {
        // The binding's root must be a CardView, or this cast throws ClassCastException.
        super((CardView) contactSelectBinding.rootView);
        this.binding = contactSelectBinding;
    }
}
