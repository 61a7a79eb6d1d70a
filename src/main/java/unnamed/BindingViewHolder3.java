/*
 * Wraps a row binding as a RecyclerView view holder, handing the binding's root view to the
 * superclass.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder3 extends RecyclerView.ViewHolder {
    public final RowBindingBase binding;

    public BindingViewHolder3(final RowBindingBase rowBindingBase) {
        super(rowBindingBase.root);
        this.binding = rowBindingBase;
    }
}
