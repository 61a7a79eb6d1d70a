/*
 * Each row is a plain ImageView made in code, with no inflated layout. onBindViewHolder chooses,
 * per attachment, between a Glide load and setting the placeholder resource directly. The row
 * count follows the list passed in.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;

import java.util.List;

/**
 * The images of one catalog product, one row each, loaded from their download address with the
 * no-photo placeholder while loading or when an attachment has no address.
 */
public final class AttachmentImagesAdapter extends RecyclerView.Adapter<AttachmentImagesAdapter.ImageHolder> {
    public final Context context;
    public final List<CatalogProductDTO.CatalogProductsAttachment> attachments;

    public AttachmentImagesAdapter(Context context, List<CatalogProductDTO.CatalogProductsAttachment> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The width wraps and the height fills the row, and adjustViewBounds keeps the image's
        // aspect ratio so that its width follows the row height.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        CatalogProductDTO.CatalogProductsAttachment attachment = attachments.get(position);
        // Without an address no load is started, and the placeholder is set directly so that a
        // reused row does not keep the picture it showed before.
        if (attachment.hasAttachmentUrl()) {
            Glide.with(context).load(attachment.getAttachmentUrl()).placeholder(com.jalvomex.eld.R.drawable.image_no_photo).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(com.jalvomex.eld.R.drawable.image_no_photo);
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list each time, so changes to that list appear only once the
        // adapter is notified of them.
        return attachments.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
