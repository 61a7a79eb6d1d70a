package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{

    public final LayoutBinding binding;

    public ConstraintViewHolder4(LayoutBinding binding)
    {
        // The root is cast to ConstraintLayout, so a binding with any other root throws
        // ClassCastException.
        super((ConstraintLayout) binding.container);
        this.binding = binding;
    }
}
