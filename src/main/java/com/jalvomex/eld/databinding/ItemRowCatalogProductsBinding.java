/*
 * Binds an inflated catalog product row: bind looks up its eleven required children by id in a
 * fixed order and stores them with the root in final fields, or throws naming the first one not
 * found. inflate creates the row from its layout and may add it to a parent first.
 */
package com.jalvomex.eld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.jalvomex.eld.R;

/**
 * View binding of layout item_row_catalog_products: one catalog product row with its promo code,
 * images, title, price, expandable description and the contact-us and buy-now buttons.
 */
public final class ItemRowCatalogProductsBinding implements ViewBinding {
    /**
     * The row's root, which getRoot returns; the other fields are children found inside it.
     */
    public final LinearLayout rootView;
    public final LinearLayout promoCodeContainer;
    public final TextView promoCode;
    public final ImageView image;
    public final RecyclerView listImages;
    public final TextView title;
    public final TextView price;
    public final LinearLayout descriptionContainer;
    public final ExpandableTextView description;
    public final TextView descriptionMore;
    public final Button contactUsButton;
    public final Button buyNowButton;

    /**
     * Fields are stored as given; the constructor checks nothing, so bind is where missing views
     * are caught.
     */
    public ItemRowCatalogProductsBinding(LinearLayout rootView, LinearLayout promoCodeContainer, TextView promoCode,
            ImageView image, RecyclerView listImages, TextView title, TextView price, LinearLayout descriptionContainer,
            ExpandableTextView description, TextView descriptionMore, Button contactUsButton, Button buyNowButton) {
        this.rootView = rootView;
        this.promoCodeContainer = promoCodeContainer;
        this.promoCode = promoCode;
        this.image = image;
        this.listImages = listImages;
        this.title = title;
        this.price = price;
        this.descriptionContainer = descriptionContainer;
        this.description = description;
        this.descriptionMore = descriptionMore;
        this.contactUsButton = contactUsButton;
        this.buyNowButton = buyNowButton;
    }

    /**
     * Covariant override: callers get the LinearLayout type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent supplies layout params while inflating, but the row is attached only by addView
     * when attachToParent is true, so a null parent then fails; unlike the preview binding there
     * is no one-argument overload.
     */
    public static ItemRowCatalogProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_row_catalog_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only when the one before it succeeded, so at most one missing view is
     * reported: with image absent, the lookups stop there and the exception names R.id.image.
     */
    public static ItemRowCatalogProductsBinding bind(View root) {
        int id = R.id.promo_code_container;
        LinearLayout promoCodeContainer = ViewBindings.findChildViewById(root, id);
        if (promoCodeContainer != null) {
            id = R.id.promo_code;
            TextView promoCode = ViewBindings.findChildViewById(root, id);
            if (promoCode != null) {
                // A row layout missing any of these ids, even one the row never uses, cannot be
                // bound.
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(root, id);
                if (image != null) {
                    id = R.id.list_images;
                    RecyclerView listImages = ViewBindings.findChildViewById(root, id);
                    if (listImages != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(root, id);
                        if (title != null) {
                            id = R.id.price;
                            TextView price = ViewBindings.findChildViewById(root, id);
                            if (price != null) {
                                id = R.id.description_container;
                                LinearLayout descriptionContainer = ViewBindings.findChildViewById(root, id);
                                if (descriptionContainer != null) {
                                    id = R.id.description;
                                    // The generic result is cast to ExpandableTextView on
                                    // assignment, so another view type under this id fails here
                                    // with a ClassCastException.
                                    ExpandableTextView description = ViewBindings.findChildViewById(root, id);
                                    if (description != null) {
                                        id = R.id.description_more;
                                        TextView descriptionMore = ViewBindings.findChildViewById(root, id);
                                        if (descriptionMore != null) {
                                            id = R.id.contact_us_button;
                                            Button contactUsButton = ViewBindings.findChildViewById(root, id);
                                            if (contactUsButton != null) {
                                                id = R.id.buy_now_button;
                                                Button buyNowButton = ViewBindings.findChildViewById(root, id);
                                                if (buyNowButton != null) {
                                                    // root must be the layout's LinearLayout root, or
                                                    // the cast throws a ClassCastException.
                                                    return new ItemRowCatalogProductsBinding((LinearLayout) root, promoCodeContainer,
                                                            promoCode, image, listImages, title, price, descriptionContainer,
                                                            description, descriptionMore, contactUsButton, buyNowButton);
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
        // Reached from whichever lookup failed; getResourceName turns id into its package:id/name
        // form, for example ending in id/price when the price view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
