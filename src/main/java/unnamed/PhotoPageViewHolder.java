/*
 * RecyclerView page holder that keeps its LayoutBinding and uses the binding's container, cast to
 * ConstraintLayout, as the item view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PhotoPageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{

    public final LayoutBinding binding;

    public PhotoPageViewHolder(LayoutBinding binding)
    {
        super((ConstraintLayout) binding.container);
        this.binding = binding;
    }
}
