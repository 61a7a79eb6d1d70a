/*
 * Holds ready references to every view of the catalog product bottom sheet, so the code that shows
 * the sheet fills the product details and reads the request form without any view lookups. The
 * constructor only stores the views it is handed, and getRoot returns the scrolling root that
 * contains all the others.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_catalog_bottom_sheet_layout: the product image, title and promo code, and
 * the request form fields.
 */
public final class CatalogBottomSheetBinding implements ViewBinding {
    public final ScrollView root;
    public final ImageView closeButton;
    public final AppCompatEditText descriptionField;
    public final AppCompatEditText emailField;
    public final AppCompatEditText firstNameField;
    public final AppCompatEditText lastNameField;
    public final AppCompatEditText phoneNumberField;
    /**
     * This is a nested binding rather than a single view, so the product image's own views are
     * reached through its fields.
     */
    public final MultiLayoutBinding productImage;
    public final LinearLayout promoCodeCopy;
    public final AppCompatTextView promoCodeField;
    public final LinearLayout promoCodeView;
    public final AppCompatButton sendRequestButton;
    public final TextView titleField;

    /**
     * Nothing is looked up here, so each argument must already be the matching view of the
     * inflated layout.
     */
    public CatalogBottomSheetBinding(ScrollView root, ImageView closeButton, AppCompatEditText descriptionField,
            AppCompatEditText emailField, AppCompatEditText firstNameField, AppCompatEditText lastNameField,
            AppCompatEditText phoneNumberField, MultiLayoutBinding productImage, LinearLayout promoCodeCopy,
            AppCompatTextView promoCodeField, LinearLayout promoCodeView, AppCompatButton sendRequestButton,
            TextView titleField) {
        this.root = root;
        this.closeButton = closeButton;
        this.descriptionField = descriptionField;
        this.emailField = emailField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.phoneNumberField = phoneNumberField;
        this.productImage = productImage;
        this.promoCodeCopy = promoCodeCopy;
        this.promoCodeField = promoCodeField;
        this.promoCodeView = promoCodeView;
        this.sendRequestButton = sendRequestButton;
        this.titleField = titleField;
    }

    @Override
    public View getRoot() {
        // The root is a ScrollView, so the whole sheet, including the form, scrolls when it is
        // taller than the screen.
        return this.root;
    }
}
