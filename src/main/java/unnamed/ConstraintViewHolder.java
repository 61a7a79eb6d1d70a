/*
 * Binds a RecyclerView row to a MultiLayoutBinding, using its ConstraintLayout root as the item
 * view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public ConstraintViewHolder(MultiLayoutBinding multiLayoutBinding) {
        super((ConstraintLayout) multiLayoutBinding.root);
        this.binding = multiLayoutBinding;
    }
}
