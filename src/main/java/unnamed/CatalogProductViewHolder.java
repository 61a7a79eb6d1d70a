package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.databinding.ItemRowCatalogProductsBinding;

/**
 * Row holder of CatalogProductsAdapter: keeps the row's binding so a recycled row is bound again
 * through the same views.
 */
public final class CatalogProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowCatalogProductsBinding binding;

    public CatalogProductViewHolder(ItemRowCatalogProductsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
