/*
 * Shows one catalog product in a bottom-sheet dialog with a request form. The product arrives in
 * the fragment arguments under the key "PRODUCT". onCreateView inflates the layout and checks that
 * every required child view exists. It then wraps those views in a CatalogBottomSheetBinding and
 * fills in the title, the optional promo code, the product image, and the driver's name and phone
 * from AppSettings. The handlers for closing, copying the promo code and sending the request are
 * built with this sheet and the product. onAttach picks up a hosting CatalogProductsFragment as
 * the listener, and onDetach drops it again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import eld.jalvomex.utilities.settings.SettingsVal;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.os.BundleCompat;

public final class CatalogProductBottomSheet extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView, and only after every required child view has been found.
     */
    public CatalogBottomSheetBinding binding;
    /**
     * Shared Glide options for the product image, built once in the static block and reused for
     * every sheet.
     */
    public static final RequestOptions imageOptions;
    /**
     * Holds a value only between onAttach and onDetach, and only when the host is a
     * CatalogProductsFragment.
     */
    public CatalogProductsFragment listener;
    /**
     * Read from the arguments in onCreateView. While it is null, none of the sheet's views are
     * filled and no click handlers are set.
     */
    public CatalogProductDTO.CatalogProducts product;

    static {
        // image_no_photo is shown while the image loads. The transforms run in order: center crop
        // first fills the target bounds, then circle crop trims that result to a circle.
        BaseRequestOptions requestOptions = ((RequestOptions)new RequestOptions().placeholder(com.jalvomex.eld.R.drawable.image_no_photo)).transform(new CenterCrop(), new CircleCrop());
        // Throws if transform returned null, so imageOptions never holds null.
        Intrinsics.checkNotNullExpressionValue(requestOptions, "transform(...)");
        imageOptions = (RequestOptions)requestOptions;
    }

    /**
     * Applies the app's bottom-sheet dialog style to this fragment's dialog.
     */
    @Override
    public final int getTheme() {
        return com.jalvomex.eld.R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener is the parent fragment, or the activity if there is no parent, and only
        // when it is a CatalogProductsFragment; otherwise it stays null.
        Object parentFragment = this.getParentFragment();
        if(parentFragment == null) {
            parentFragment = this.getActivity();
        }

        // A host of any other type leaves listener null instead of failing the attach.
        CatalogProductsFragment catalogFragment = parentFragment instanceof CatalogProductsFragment ? ((CatalogProductsFragment)parentFragment) : null;
        this.listener = catalogFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId is updated before each lookup, so when a lookup fails it holds the id of the
        // view that was not found, and the exception at the end names that view.
        int missingId;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root of this layout must be a ScrollView, because the binding is built with a cast
        // to ScrollView.
        View view = inflater.inflate(com.jalvomex.eld.R.layout.dialog_catalog_bottom_sheet_layout, container);
        missingId = com.jalvomex.eld.R.id.close_dialog;
        ImageView closeButton = (ImageView)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.close_dialog);
        if(closeButton != null) {
            missingId = com.jalvomex.eld.R.id.description_field;
            AppCompatEditText descriptionField = (AppCompatEditText)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.description_field);
            if(descriptionField != null) {
                missingId = com.jalvomex.eld.R.id.email_field;
                AppCompatEditText emailField = (AppCompatEditText)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.email_field);
                if(emailField != null) {
                    missingId = com.jalvomex.eld.R.id.first_name_field;
                    AppCompatEditText firstNameField = (AppCompatEditText)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.first_name_field);
                    if(firstNameField != null) {
                        missingId = com.jalvomex.eld.R.id.last_name_field;
                        AppCompatEditText lastNameField = (AppCompatEditText)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.last_name_field);
                        if(lastNameField != null) {
                            missingId = com.jalvomex.eld.R.id.layout_collapsed;
                            // layout_collapsed must exist, but it is not kept in the binding.
                            if(((LinearLayout)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.layout_collapsed)) != null) {
                                missingId = com.jalvomex.eld.R.id.phone_number_field;
                                AppCompatEditText phoneNumberField = (AppCompatEditText)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.phone_number_field);
                                if(phoneNumberField != null) {
                                    missingId = com.jalvomex.eld.R.id.product_image;
                                    View productImageView = ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.product_image);
                                    if(productImageView != null) {
                                        // product_image is a nested layout wrapped by
                                        // MultiLayoutBinding.bindImageLoad. The product image is
                                        // later loaded into its primaryView.
                                        MultiLayoutBinding productImage = MultiLayoutBinding.bindImageLoad(productImageView);
                                        missingId = com.jalvomex.eld.R.id.promo_code_copy;
                                        LinearLayout promoCodeCopy = (LinearLayout)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.promo_code_copy);
                                        if(promoCodeCopy != null) {
                                            missingId = com.jalvomex.eld.R.id.promo_code_field;
                                            AppCompatTextView promoCodeField = (AppCompatTextView)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.promo_code_field);
                                            if(promoCodeField != null) {
                                                missingId = com.jalvomex.eld.R.id.promo_code_view;
                                                LinearLayout promoCodeView = (LinearLayout)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.promo_code_view);
                                                if(promoCodeView != null) {
                                                    missingId = com.jalvomex.eld.R.id.send_request_button;
                                                    AppCompatButton sendRequestButton = (AppCompatButton)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.send_request_button);
                                                    if(sendRequestButton != null) {
                                                        missingId = com.jalvomex.eld.R.id.title_field;
                                                        TextView titleField = (TextView)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.title_field);
                                                        if(titleField != null) {
                                                            // Reached only when all thirteen lookups above
                                                            // succeeded.
                                                            this.binding = new CatalogBottomSheetBinding(((ScrollView)view), closeButton, descriptionField, emailField, firstNameField, lastNameField, phoneNumberField, productImage, promoCodeCopy, promoCodeField, promoCodeView, sendRequestButton, titleField);
                                                            Bundle arguments = this.getArguments();
                                                            // With no arguments, product keeps whatever value it
                                                            // already had. With arguments that lack the key, it
                                                            // becomes null.
                                                            if(arguments != null) {
                                                                // BundleCompat.getParcelable takes the expected
                                                                // class, so the read is typed to CatalogProducts on
                                                                // every API level.
                                                                this.product = arguments.containsKey("PRODUCT") ? ((CatalogProductDTO.CatalogProducts)BundleCompat.getParcelable(arguments, "PRODUCT", CatalogProductDTO.CatalogProducts.class)) : null;
                                                            }

                                                            // The driver settings supply the prefilled first
                                                            // name, last name and phone. The email and
                                                            // description fields are not filled here.
                                                            SettingsVal.Driver driver = new SettingsVal.Driver(AppSettings.driver);
                                                            CatalogBottomSheetBinding sheetBinding = this.binding;
                                                            // binding was assigned just above, so this branch is
                                                            // not taken. If it ever were, it would throw the
                                                            // uninitialized-property error.
                                                            if(sheetBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            CatalogProductDTO.CatalogProducts currentProduct = this.product;
                                                            // Without a product, nothing below runs, including
                                                            // wiring up the close button.
                                                            if(currentProduct != null) {
                                                                // The close handler is built with the constant 4 and
                                                                // this sheet.
                                                                sheetBinding.closeButton.setOnClickListener(new ViewClickHandler2(4, this));
                                                                sheetBinding.titleField.setText(currentProduct.getTitle());
                                                                // The promo row is made visible, with its code and a
                                                                // copy action, only when the product reports a promo
                                                                // code. Otherwise it is set to GONE, which removes
                                                                // it from the layout.
                                                                if(currentProduct.hasPromoCode()) {
                                                                    ((LinearLayout)sheetBinding.promoCodeView).setVisibility(View.VISIBLE);
                                                                    ((AppCompatTextView)sheetBinding.promoCodeField).setText(currentProduct.getPromoCode());
                                                                    ((LinearLayout)sheetBinding.promoCodeCopy).setOnClickListener(new ClickActionListener(7, this, currentProduct));
                                                                }
                                                                else {
                                                                    ((LinearLayout)sheetBinding.promoCodeView).setVisibility(View.GONE);
                                                                }

                                                                ((AppCompatEditText)sheetBinding.firstNameField).setText(driver.getFirstName());
                                                                ((AppCompatEditText)sheetBinding.lastNameField).setText(driver.getLastName());
                                                                ((AppCompatEditText)sheetBinding.phoneNumberField).setText(driver.getPhone());
                                                                // The image goes into the nested binding's
                                                                // primaryView, not into a view of the outer layout.
                                                                MultiLayoutBinding imageBinding = (MultiLayoutBinding)sheetBinding.productImage;
                                                                // requireContext throws if the fragment is not
                                                                // attached, and Glide.with ties the request to that
                                                                // context.
                                                                RequestManager requestManager = Glide.with(this.requireContext());
                                                                Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                                                                // Only the first attachment's URL is loaded. A
                                                                // product without attachments shows image_no_photo
                                                                // directly, the same drawable used as the
                                                                // placeholder.
                                                                if(currentProduct.hasAttachments()) {
                                                                    Uri attachmentUrl = ((CatalogProductDTO.CatalogProductsAttachment)currentProduct.getAttachments().get(0)).getAttachmentUrl();
                                                                    Intrinsics.checkNotNullExpressionValue(attachmentUrl, "getAttachmentUrl(...)");
                                                                    // ImageLoadStateListener receives the nested binding
                                                                    // so it can act on the load result. imageOptions
                                                                    // adds the placeholder and the circular crop.
                                                                    requestManager.asDrawable().load(attachmentUrl).apply(CatalogProductBottomSheet.imageOptions).addListener(new ImageLoadStateListener(imageBinding)).into(((ImageView)imageBinding.primaryView));
                                                                }
                                                                else {
                                                                    ((ImageView)imageBinding.primaryView).setImageResource(com.jalvomex.eld.R.drawable.image_no_photo);
                                                                }

                                                                ((AppCompatButton)sheetBinding.sendRequestButton).setOnClickListener(new ClickListener2(this, sheetBinding, currentProduct, 1));
                                                            }

                                                            // binding is read again to get the root. It is
                                                            // always assigned at this point, as in the earlier
                                                            // check.
                                                            CatalogBottomSheetBinding rootBinding = this.binding;
                                                            if(rootBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            // The ScrollView root is the view handed back to the
                                                            // dialog.
                                                            ScrollView root = (ScrollView)rootBinding.root;
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed lookup ends up here. getResourceName turns missingId into the resource name
        // for the message, so a missing title_field reports that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Clearing listener means the sheet holds no reference to its host once it is detached.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
