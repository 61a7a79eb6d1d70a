/*
 * Drives a photo picker grid whose first cell is a camera preview and whose other cells show the
 * photos in photoUris, loaded with Glide. Selection state lives in selectedUris, which
 * onCreateViewHolder reseeds from the LocationData currently held by callbackLiveData. Listeners
 * set in onBindViewHolder receive the adapter, holder and uri. toggleSelection flips one photo's
 * membership, updates its check icon and the fragment's title count, then publishes a new
 * LocationData carrying the list. isMultipleChoiceEnabled decides, at bind time, whether the check
 * icon shows and whether long press is wired.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.Collection;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.RequestBuilder;

public final class PhotoPickerAdapter extends RecyclerView.Adapter {
    /**
     * Backs positions 1 onward, so position p shows index p - 1.
     */
    public final ArrayList photoUris;
    public final MutableLiveData callbackLiveData;
    /**
     * Nullable, and replaced on every onCreateViewHolder call.
     */
    public ArrayList selectedUris;
    /**
     * Must hold a non-null Boolean whenever a photo is bound, or the checkNotNull calls in
     * onBindViewHolder throw.
     */
    public final MutableLiveData isMultipleChoiceEnabled;
    /**
     * Receives the selection count after each add or removal.
     */
    public final GalleryFragment selectionListener;
    public final ProcessCameraProvider cameraHost;
    public final LifecycleOwner galleryHost;

    public PhotoPickerAdapter(ArrayList photoUris, MutableLiveData imageUriChangeLiveData, ArrayList selectedUris, MutableLiveData mutableLiveData, GalleryFragment galleryFragment, ProcessCameraProvider cameraHost, LifecycleOwner lifecycleProvider) {
        super();
        // Only the two LiveData arguments are checked; a null there throws with the quoted
        // parameter name.
        Intrinsics.checkNotNullParameter(imageUriChangeLiveData, "callbackLiveData");
        Intrinsics.checkNotNullParameter(mutableLiveData, "isMultipleChoiceEnabled");
        this.photoUris = photoUris;
        this.callbackLiveData = imageUriChangeLiveData;
        this.selectedUris = selectedUris;
        this.isMultipleChoiceEnabled = mutableLiveData;
        this.selectionListener = galleryFragment;
        this.cameraHost = cameraHost;
        this.galleryHost = lifecycleProvider;
    }

    /**
     * Does nothing when selectedUris is null; otherwise it always ends by publishing, even when
     * the cap blocked an add.
     */
    public final void toggleSelection(PhotoPickerViewHolder holder, Uri photoUri) {
        MultiLayoutBinding binding = holder.binding;
        ArrayList arrayList = this.selectedUris;
        if (arrayList != null) {
            boolean z = arrayList.contains(photoUri);
            GalleryFragment galleryFragment = this.selectionListener;
            // Already selected: deselect it, show the empty circle and report the reduced count.
            if (z) {
                ArrayList arrayList2 = this.selectedUris;
                if (arrayList2 != null) {
                    arrayList2.remove(photoUri);
                }
                ImageView imageView = (ImageView) binding.secondaryView;
                imageView.setImageResource(R.drawable.ic_empty_circle);
                ArrayList arrayList3 = this.selectedUris;
                galleryFragment.updateSelectionTitle(arrayList3 != null ? arrayList3.size() : 0);
            } else {
                ArrayList arrayList4 = this.selectedUris;
                Integer valueOf = arrayList4 != null ? Integer.valueOf(arrayList4.size()) : null;
                Intrinsics.checkNotNull(valueOf);
                // Caps the selection at 10. With 9 selected, a tap adds the tenth and reports 10;
                // with 10 selected, a new photo is refused with a toast and the list stays
                // unchanged.
                if (valueOf.intValue() < 10) {
                    ArrayList arrayList5 = this.selectedUris;
                    if (arrayList5 != null) {
                        arrayList5.add(photoUri);
                    }
                    ImageView imageView = (ImageView) binding.secondaryView;
                    imageView.setImageResource(R.drawable.ic_check_circle);
                    ArrayList arrayList6 = this.selectedUris;
                    galleryFragment.updateSelectionTitle(arrayList6 != null ? arrayList6.size() : 0);
                } else {
                    Context context = holder.itemView.getContext();
                    CharSequence text = holder.itemView.getContext().getText(R.string.photos_max);
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            }
            // Wraps the selection list object itself rather than a copy; setValue must run on the
            // main thread.
            LocationData inspectionItem = new LocationData("multiple photo chosen", null, this.selectedUris);
            this.callbackLiveData.setValue(inspectionItem);
        }
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the camera cell, so 3 photos give a count of 4.
        return this.photoUris.size() + 1;
    }

    // Position 0 holds the camera preview; every other position is a gallery photo.
    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Camera cells (type 1) need no binding here; only photo cells are filled.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 2) {
            MultiLayoutBinding binding = ((PhotoPickerViewHolder) holder).binding;
            // Shift by one because position 0 is the camera cell: position 1 shows photoUris[0].
            Uri uri = (Uri) this.photoUris.get(i - 1);
            // Shows the placeholder drawable until Glide finishes loading the uri into the primary
            // view.
            RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(holder.itemView).load(uri).placeholder(R.drawable.ic_image_placeholder_padding);
            ImageView imageView = (ImageView) binding.primaryView;
            request.into((ImageView) binding.primaryView);
            ImageView ivChoose = (ImageView) binding.secondaryView;
            MutableLiveData mutableLiveData = this.isMultipleChoiceEnabled;
            Object d = mutableLiveData.getValue();
            Intrinsics.checkNotNull(d);
            if (((Boolean) d).booleanValue()) {
                ivChoose.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the cell layout does not
                // shift when the mode changes.
                ivChoose.setVisibility(View.INVISIBLE);
            }
            // The icon is reset on every bind because recycled views keep whichever icon they last
            // showed; a null selectedUris makes checkNotNull throw.
            ArrayList arrayList = this.selectedUris;
            Boolean valueOf = arrayList != null ? Boolean.valueOf(arrayList.contains(uri)) : null;
            Intrinsics.checkNotNull(valueOf);
            if (valueOf.booleanValue()) {
                ivChoose.setImageResource(R.drawable.ic_check_circle);
            } else {
                ivChoose.setImageResource(R.drawable.ic_empty_circle);
            }
            // The click listener is given this adapter, the holder and the photo's uri.
            imageView.setOnClickListener(new ClickListener2(this, holder, uri, 7));
            Object d2 = mutableLiveData.getValue();
            Intrinsics.checkNotNull(d2);
            boolean booleanValue = ((Boolean) d2).booleanValue();
            // Long press is wired only while multiple choice is off; otherwise any listener left
            // on a recycled view is cleared.
            if (!booleanValue) {
                imageView.setOnLongClickListener(new LongClickListener(this, holder, uri));
            } else {
                imageView.setOnLongClickListener(null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MutableLiveData mutableLiveData = this.callbackLiveData;
        // Restores earlier selections from the last published value so newly created cells match
        // it; a missing value or an empty list yields a fresh empty list instead.
        LocationData imageUriChange = (LocationData) mutableLiveData.getValue();
        ArrayList arrayList = null;
        Collection items = imageUriChange != null ? imageUriChange.items : null;
        if (items != null && !items.isEmpty()) {
            LocationData imageUriChange2 = (LocationData) mutableLiveData.getValue();
            if (imageUriChange2 != null) {
                arrayList = imageUriChange2.items;
            }
        } else {
            arrayList = new ArrayList();
        }
        this.selectedUris = arrayList;
        // View type 1 is the camera preview cell at position 0.
        if (i == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera_preview, parent, false);
            int i2 = R.id.camera_preview;
            // Each required child is looked up in turn, and i2 records which id was sought, so the
            // exception below names the missing one.
            PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(inflate, R.id.camera_preview);
            if (previewView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon_camera);
                if (appCompatImageView != null) {
                    // The click handler set just below is attached to the binding's secondaryView,
                    // cast to ConstraintLayout.
                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(constraintLayout, previewView, constraintLayout, 8);
                    CameraPreviewHolder cameraPreviewHolder = new CameraPreviewHolder(this, multiLayoutBinding);
                    ((ConstraintLayout) cameraPreviewHolder.binding.secondaryView).setOnClickListener(new ViewClickHandler2(18, this));
                    return cameraPreviewHolder;
                }
                i2 = R.id.iv_icon_camera;
            }
            // Reached only when a required child is missing from the inflated camera layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Any other view type becomes a photo cell; attachToRoot is false because RecyclerView
        // adds the view itself.
        Object inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new PhotoPickerViewHolder((View) inflate2);
    }
}
