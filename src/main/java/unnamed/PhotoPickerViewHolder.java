package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * One photo of the photo picker's grid (layout item_gallery): the photo, and the choose icon shown
 * in multiple-choice mode; fails early if either is missing.
 */
public final class PhotoPickerViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public PhotoPickerViewHolder(View view) {
        super(view);
        int missingId = com.jalvomex.eld.R.id.iv_gallery_photo;
        ImageView photo = (ImageView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.iv_gallery_photo);
        if (photo != null) {
            missingId = com.jalvomex.eld.R.id.iv_gallery_choose;
            ImageView choose = (ImageView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.iv_gallery_choose);
            if (choose != null) {
                this.binding = new MultiLayoutBinding((ConstraintLayout) view, photo, choose, 7);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
