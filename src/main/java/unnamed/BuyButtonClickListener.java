package unnamed;

import android.view.View;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;

/**
 * Click on a catalog row's buttons: kind 0 is "contact us", kind 1 is "buy now"; the screen's
 * handler does the work.
 */
public final class BuyButtonClickListener implements View.OnClickListener {
    public final ProductActionHandler handler;
    public final CatalogProductDTO.CatalogProducts product;
    public final int kind;

    public BuyButtonClickListener(ProductActionHandler handler, CatalogProductDTO.CatalogProducts product, int kind) {
        this.handler = handler;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            handler.contactUs(product);
        } else {
            handler.buyNow(product);
        }
    }
}
