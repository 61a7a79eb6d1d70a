/*
 * Binds paged catalog products into recycled rows built from a generated view binding. Each bind
 * fills the promo code box, images, title, price and HTML description. It also wires click
 * listeners that pass the product to the shared action handler or to helper listeners. Because
 * rows are reused, each visibility and margin change is set in both branches, so nothing from an
 * earlier product carries over. The diff callback given to the paging base class decides which
 * items changed.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.paging.PagingDataAdapter
import com.jalvomex.eld.databinding.ItemRowCatalogProductsBinding
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO.CatalogProducts
import java.util.Locale

class CatalogProductsAdapter(val actionHandler: ProductActionHandler) :
    PagingDataAdapter<CatalogProducts, CatalogProductViewHolder>(
        CatalogProductsDiffCallback()
    ) {
    override fun onBindViewHolder(holder: CatalogProductViewHolder, position: Int) {
        // A null item, such as a placeholder not yet loaded, ends the bind early and leaves the
        // row as it was.
        val catalogProducts = getItem(position) ?: return
        var context = holder.binding.root.context
        holder.binding.apply {
            val addPromo = catalogProducts.hasPromoCode()

            if (addPromo){
                promoCodeContainer.visibility = View.VISIBLE
                promoCode.text = catalogProducts.promoCode
                promoCodeContainer.setOnClickListener {
                    // ClickActionListener kind 2 copies the promo code to the clipboard.
                    ClickActionListener(2, context, catalogProducts).onClick(it)
                }
            } else{
                promoCodeContainer.visibility = View.GONE
            }

            // With attachments, an image list gets a fresh adapter on each bind. Otherwise the
            // single image shows and the list stays INVISIBLE, so it still takes layout space.
            if (catalogProducts.hasAttachments()){
                image.visibility = View.GONE
                listImages.visibility = View.VISIBLE
                listImages.adapter  = AttachmentImagesAdapter(context, catalogProducts.attachments?.toMutableList() ?:ArrayList())
            } else {
                listImages.visibility = View.INVISIBLE
                image.visibility = View.VISIBLE
            }

            title.text = catalogProducts.title
            // Locale.US fixes the dot as the decimal mark, so a price of 12.5 becomes "12.50$".
            price.text = String.format(Locale.US,"%.2f",catalogProducts.price) + "$"
            // A null description gives empty text. On API 24 and up the HTML is parsed with the
            // legacy mode flag, and below that with the one-argument call.
            var cleanDescription =  if (catalogProducts.description == null) SpannableString("") else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                            catalogProducts.description!!,
                            Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(catalogProducts.description)
                }
            }
            description.text = cleanDescription
            description.setInterpolator(OvershootInterpolator())
            descriptionMore.setOnClickListener(ToggleDescriptionListener(holder.binding, 1))
            descriptionContainer.setOnClickListener(ToggleDescriptionListener(holder.binding,0))

            contactUsButton.setOnClickListener(BuyButtonClickListener(actionHandler, catalogProducts, 0))

            if (catalogProducts.hasLink()) {
                buyNowButton.visibility = View.VISIBLE
                // 8dp gap next to the buy button while it is shown
                var param = contactUsButton.layoutParams as ViewGroup.MarginLayoutParams
                // Converts 8 dp to pixels by scaling with densityDpi over the 160 dpi default; at
                // 480 dpi this is 8 * 3 = 24 px.
                param.rightMargin = Math.round(8 * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
                buyNowButton.setOnClickListener(BuyButtonClickListener(actionHandler,catalogProducts, 1))

            } else {
                var param = contactUsButton.layoutParams as ViewGroup.MarginLayoutParams
                // Sets the margin back to 0, so a recycled row that earlier showed a link loses
                // its gap.
                param.rightMargin = Math.round(0 * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
                buyNowButton.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogProductViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because the RecyclerView adds the row itself.
        val catalogRowBinding = ItemRowCatalogProductsBinding.inflate(
            inflater,
            parent,
            false
        )


        return CatalogProductViewHolder(catalogRowBinding)
    }
}
