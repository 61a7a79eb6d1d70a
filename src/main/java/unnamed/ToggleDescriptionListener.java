package unnamed;

import android.view.View;

import com.jalvomex.eld.databinding.ItemRowCatalogProductsBinding;

/**
 * Click on a catalog row's description (kind 0: the description container, kind 1: its "read
 * more" label): expands a collapsed description or collapses an expanded one; the label shows
 * only while the description is collapsed.
 */
public final class ToggleDescriptionListener implements View.OnClickListener {
    public final ItemRowCatalogProductsBinding binding;
    public final int kind;

    public ToggleDescriptionListener(ItemRowCatalogProductsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        binding.description.toggle();
        binding.descriptionMore.setVisibility(binding.description.isExpanded() ? View.GONE : View.VISIBLE);
    }
}
