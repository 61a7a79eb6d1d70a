/*
 * RecyclerView adapter that shows a list of photo path strings as numbered rows. Its constructor
 * sets up a Glide RequestManager and shared options: a placeholder, a center crop and 16-pixel
 * rounded corners. onCreateViewHolder inflates the row layout and wraps its child views in a
 * LayoutBinding. onBindViewHolder resets the row, attaches click handlers that carry the path, and
 * starts the Glide load. Only variant 0 is handled, and the other variants throw from getItemCount
 * and onCreateViewHolder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Variant 0 shows a list of photo path strings loaded through Glide (the inspection form's
 * images). Variant 1, the PDF viewer library's page adapter merged into this class, is kept in
 * PhotoPageAdapterLibraryCopy.
 */
public final class PhotoPageAdapter extends RecyclerView.Adapter {
    public final int variant;
    public final Object source;
    /**
     * A List of path strings. It is public and non-final, so the list can be swapped from outside.
     */
    public Object items;
    /**
     * Stored as Object and cast back to RequestManager at bind time. The same holds for
     * requestOptions.
     */
    public final Object requestManager;
    public final Object requestOptions;
    /**
     * Read at bind time and passed to PlaceholderVisibilityCallback, so a change only affects rows
     * bound afterwards.
     */
    public boolean showProgress;

    public PhotoPageAdapter(InspectionReportActivity context, EntryConsumer onPhotoInteractionListener) {
        super();
        variant = 0;
        this.source = onPhotoInteractionListener;
        items = new ArrayList();
        RequestManager glide = Glide.with(context);
        this.requestManager = glide;
        RequestOptions requestOptionsReceiptBase = new RequestOptions();
        RequestOptions withPlaceholder = requestOptionsReceiptBase.placeholder(com.jalvomex.eld.R.drawable.image_no_photo);
        // The center crop runs first, then corners are rounded with a radius of 16 pixels.
        RequestOptions transformed = withPlaceholder.transform(new CenterCrop(), new RoundedCorners(16));
        this.requestOptions = transformed;
    }

    @Override
    public int getItemCount() {
        switch (variant) {
            case 0:
                return !((List) items).isEmpty() ? ((List) items).size() : 0;
            default:
                throw new IllegalStateException("No photo variant " + variant);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (variant) {
            case 0:
                PhotoPageViewHolder holderVar = (PhotoPageViewHolder) holder;
                // A null path only happens when the list is empty, and then the row is left
                // unbound. Otherwise the position must be within the list.
                String str = !((List) items).isEmpty() ? (String) ((List) items).get(position) : null;
                if (str != null) {
                    boolean showLoading = showProgress;
                    RequestManager glide = (RequestManager) requestManager;
                    RequestOptions requestOptionsReceiptBase = (RequestOptions) requestOptions;
                    EntryConsumer onPhotoInteractionListener = (EntryConsumer) source;
                    LayoutBinding binding = holderVar.binding;
                    // Without a listener the image views get no click handlers. Handlers from an
                    // earlier bind of a reused holder are not cleared.
                    if (onPhotoInteractionListener != null) {
                        ((ImageView) binding.secondaryView).setOnClickListener(new ViewClickHandler2(onPhotoInteractionListener, str));
                        ((ImageView) binding.primaryView).setOnClickListener(new ClickActionListener(15, onPhotoInteractionListener, str));
                    }
                    ((ImageView) binding.secondaryView).setVisibility(View.INVISIBLE);
                    ((LinearLayout) binding.extraView).setVisibility(View.VISIBLE);
                    ((ImageView) binding.primaryView).setVisibility(View.GONE);
                    ((TextView) binding.labelView).setText(String.valueOf(position + 1));
                    // An empty path skips the Glide load and leaves the row in its reset state.
                    if (str.length() > 0) {
                        glide.asDrawable().load(str).apply(requestOptionsReceiptBase)
                                .listener(new PlaceholderVisibilityCallback(holderVar, showLoading))
                                .into((ImageView) binding.secondaryView);
                    }
                }
                break;
        }
    }

    /**
     * Fails fast with a NullPointerException naming the first missing view. Two of the looked-up
     * views, the message text and the progress bar, are required to exist but are not kept in the
     * binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (variant) {
            case 0:
                View view = StringUtils.inflate(parent, com.jalvomex.eld.R.layout.item_row_ir_image, parent, false);
                // i always holds the id being looked up. For example, if image_load_container is
                // missing, the exception names that id.
                int i = com.jalvomex.eld.R.id.delete_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.delete_image);
                if (imageView != null) {
                    i = com.jalvomex.eld.R.id.image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.image);
                    if (imageView2 != null) {
                        i = com.jalvomex.eld.R.id.image_load_container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.image_load_container);
                        if (linearLayout != null) {
                            i = com.jalvomex.eld.R.id.image_load_msg;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.image_load_msg);
                            if (textView != null) {
                                i = com.jalvomex.eld.R.id.image_load_progress;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.image_load_progress);
                                if (progressBar != null) {
                                    i = com.jalvomex.eld.R.id.image_number;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.image_number);
                                    if (textView2 != null) {
                                        // The row layout's root must be a ConstraintLayout, or
                                        // this cast throws.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        LayoutBinding binding = new LayoutBinding(constraintLayout, imageView, imageView2, linearLayout, textView2);
                                        return new PhotoPageViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            default:
                throw new IllegalStateException("No photo variant " + variant);
        }
    }

    /**
     * Every variant defers to the default recycling.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (variant) {
            default:
                super.onViewRecycled(holder);
                break;
        }
    }
}
