/*
 * RecyclerView row holder that keeps the EmptyRowBinding and uses its root view as the item view.
 */
package unnamed;

public final class MenuViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final EmptyRowBinding binding;

    public MenuViewHolder(EmptyRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
