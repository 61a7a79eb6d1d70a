package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;

/**
 * What a catalog row's buttons do on the catalog screen: "contact us" opens the product's request
 * sheet as a child of the screen (the sheet takes the screen as its listener), "buy now" opens the
 * product's link.
 */
public final class ProductActionHandler {
    public final Fragment fragment;

    public ProductActionHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void contactUs(CatalogProductDTO.CatalogProducts product) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("PRODUCT", product);
        CatalogProductBottomSheet sheet = new CatalogProductBottomSheet();
        sheet.setArguments(arguments);
        sheet.show(fragment.getChildFragmentManager(), "CatalogProductBottomSheet");
    }

    public final void buyNow(CatalogProductDTO.CatalogProducts product) {
        // Rows show the buy button only when the product has a link.
        if (product.hasLink()) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, product.getLinkUri()));
        }
    }
}
