/*
 * RecyclerView view holder that keeps an ItemBinding and hands the binding's root view to the base
 * holder.
 */
package unnamed;

public final class ItemAdapter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemAdapter(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
