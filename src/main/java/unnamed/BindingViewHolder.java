/*
 * RecyclerView view holder that keeps an EmptyRowBinding and uses the binding's l view as the
 * item's root view.
 */
package unnamed;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final EmptyRowBinding binding;

    public BindingViewHolder(EmptyRowBinding binding) {
        super(binding.l);
        this.binding = binding;
    }
}
