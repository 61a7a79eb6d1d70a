package unnamed

import androidx.recyclerview.widget.DiffUtil
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO.CatalogProducts

/**
 * Paging diff of catalog rows: the same product id is the same row; contents match only when
 * every field is equal (the rules CatalogProductDiffCallback applies to whole lists).
 */
class CatalogProductsDiffCallback : DiffUtil.ItemCallback<CatalogProducts>() {
    override fun areItemsTheSame(oldItem: CatalogProducts, newItem: CatalogProducts): Boolean =
        oldItem.productId == newItem.productId

    override fun areContentsTheSame(oldItem: CatalogProducts, newItem: CatalogProducts): Boolean =
        oldItem == newItem
}
