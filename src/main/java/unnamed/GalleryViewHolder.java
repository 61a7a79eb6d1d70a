/*
 * Binds one gallery list item. The constructor finds the deleteImage button and the gallery_image
 * view inside the item view, then wraps them with the root in a MultiLayoutBinding built with the
 * constant 7. If either child is missing, it throws a NullPointerException naming the first one
 * not found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public GalleryViewHolder(View view) {
        super(view);
        // missingId tracks the lookup in progress, so the error message names the right view.
        int missingId = com.jalvomex.eld.R.id.deleteImage;
        ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.deleteImage);
        if(imageButton != null) {
            missingId = com.jalvomex.eld.R.id.gallery_image;
            ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.gallery_image);
            if(shapeableImageView != null) {
                // The item's root view must be a ConstraintLayout, or this cast throws.
                this.binding = new MultiLayoutBinding(((ConstraintLayout)view), imageButton, shapeableImageView, 7);
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
