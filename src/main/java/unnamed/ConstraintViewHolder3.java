/*
 * RecyclerView view holder that keeps a MultiLayoutBinding and uses its root, cast to
 * ConstraintLayout, as the item view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public ConstraintViewHolder3(MultiLayoutBinding multiLayoutBinding) {
        super((ConstraintLayout) multiLayoutBinding.root);
        this.binding = multiLayoutBinding;
    }
}
