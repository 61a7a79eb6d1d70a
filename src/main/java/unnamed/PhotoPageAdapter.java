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
import com.rajat.pdfviewer.PdfRendererView;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import com.bumptech.glide.RequestManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Serves two modes chosen by constructor. Variant 0 shows a list of photo path strings loaded
 * through Glide. Variant 1 renders pages from a ThumbnailCache. The shared fields hold different
 * types in each mode, so every cast must match the variant.
 */
public final class PhotoPageAdapter extends RecyclerView.Adapter {
    public final int variant;
    public final Object source;
    public Object items;
    public final Object requestManager;
    public final Object requestOptions;
    public boolean showProgress;

    /**
     * Variant 0 constructor. The listener may be null, and then no click handlers are set. Every
     * load applies the placeholder, then the crop and rounding transformations.
     */
    public PhotoPageAdapter(InspectionReportActivity context, EntryConsumer onPhotoInteractionListener) {
        super();
        variant = 0;
        this.source = onPhotoInteractionListener;
        items = new ArrayList();
        RequestManager glide = Glide.with(context);
        this.requestManager = glide;
        ValueEqualityBase requestOptionsReceiptBase = new ValueEqualityBase();
        ValueEqualityBase withPlaceholder = (ValueEqualityBase) requestOptionsReceiptBase.placeholder(com.jalvomex.eld.R.drawable.image_no_photo);
        EqualityBaseParent transformed = withPlaceholder.transform(new CropTransformation(), new RoundingTransformation());
        this.requestOptions = (ValueEqualityBase) transformed;
    }

    @Override
    public int getItemCount() {
        switch (variant) {
            case 0:
                return !((List) items).isEmpty() ? ((List) items).size() : 0;
            default:
                return ((ThumbnailCache) this.items).getPageCount();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (variant) {
            case 0:
                ConstraintViewHolder4 holderVar = (ConstraintViewHolder4) holder;
                // Yields null for an empty list, so nothing is bound for that position.
                String str = !((List) items).isEmpty() ? (String) ((List) items).get(position) : null;
                if (str != null) {
                    boolean showLoading = showProgress;
                    RequestManager glide = (RequestManager) requestManager;
                    ValueEqualityBase requestOptionsReceiptBase = (ValueEqualityBase) requestOptions;
                    EntryConsumer onPhotoInteractionListener = (EntryConsumer) source;
                    LayoutBinding binding = holderVar.binding;
                    if (onPhotoInteractionListener != null) {
                        ((ImageView) binding.image).setOnClickListener(new ViewClickHandler2(onPhotoInteractionListener, str));
                        ((ImageView) binding.deleteImage).setOnClickListener(new ClickActionListener(15, onPhotoInteractionListener, str));
                    }
                    ((ImageView) binding.image).setVisibility(4);
                    ((LinearLayout) binding.imageLoadContainer).setVisibility(0);
                    ((ImageView) binding.deleteImage).setVisibility(8);
                    ((TextView) binding.imageNumber).setText(String.valueOf(position + 1));
                    // An empty path starts no Glide request, and the holder keeps the loading
                    // state set above.
                    if (str.length() > 0) {
                        glide.asDrawable().load(str).apply(requestOptionsReceiptBase)
                                .listener(new PlaceholderVisibilityCallback(holderVar, showLoading))
                                .into((ImageView) binding.image);
                    }
                }
                break;
            default:
                PageViewHolder pageViewHolder = (PageViewHolder) holder;
                PhotoPageAdapter outerInstance = pageViewHolder.adapter;
                // The previous scope is cancelled before the holder takes a new position.
                // Otherwise a render started for an older position could finish into this view.
                AppContainer.cancelScope(pageViewHolder.scope, null);
                pageViewHolder.position = position;
                pageViewHolder.loaded = false;
                pageViewHolder.scope = AppContainer.createDefaultScope();
                MultiLayoutBinding requestOptionsReceiptBase3 = pageViewHolder.binding;
                // Width is 0 before layout, and then the screen width is used instead. An
                // unmeasured view on a 1080-pixel-wide screen renders at 1080.
                int width = ((ImageView) requestOptionsReceiptBase3.imageView).getWidth();
                Integer imageView = Integer.valueOf(width);
                if (width <= 0) {
                    imageView = null;
                }
                int targetWidth = imageView != null ? imageView.intValue() : ((Context) outerInstance.source).getResources().getDisplayMetrics().widthPixels;
                ((ImageView) requestOptionsReceiptBase3.imageView).setImageBitmap(null);
                ((ProgressBar) ((ItemDefectBinding) requestOptionsReceiptBase3.childBinding).innerView).setVisibility(outerInstance.showProgress ? 0 : 8);
                BuildersKt.launch(pageViewHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRenderCoroutine(pageViewHolder, position, outerInstance, targetWidth, null));
                // The retry task receives a reference to itself through runnableRef. Its first run
                // is 200 ms after binding.
                MutableRef attemptRef = new MutableRef();
                FlowState runnableRef = new FlowState();
                SharedElementRunnable retryTask = new SharedElementRunnable(pageViewHolder, position, attemptRef, runnableRef, outerInstance);
                runnableRef.runnable = retryTask;
                pageViewHolder.container.postDelayed(retryTask, 200L);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (variant) {
            case 0:
                View view = StringUtils.inflate(parent, com.jalvomex.eld.R.layout.item_row_ir_image, parent, false);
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
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        LayoutBinding binding = new LayoutBinding(constraintLayout, imageView, imageView2, linearLayout, textView2);
                                        return new ConstraintViewHolder4(binding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            default:
                View view2 = StringUtils.inflate(parent, com.jalvomex.eld.R.layout.list_item_pdf_page, parent, false);
                FrameLayout frameLayout = (FrameLayout) view2;
                int i2 = com.jalvomex.eld.R.id.pageLoadingLayout;
                View loadingView = ViewBindings.findChildViewById(view2, com.jalvomex.eld.R.id.pageLoadingLayout);
                if (loadingView != null) {
                    // The progress bar is looked up inside loadingView, not in the row root.
                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(loadingView, com.jalvomex.eld.R.id.pdf_view_page_loading_progress);
                    if (progressBar2 == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(com.jalvomex.eld.R.id.pdf_view_page_loading_progress)));
                    }
                    FrameLayout frameLayout2 = (FrameLayout) loadingView;
                    ItemDefectBinding layoutPageLoadingBinding = new ItemDefectBinding(8, progressBar2, frameLayout2);
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view2, com.jalvomex.eld.R.id.pageView);
                    if (imageView3 != null) {
                        MultiLayoutBinding itemMultipleLayoutBinding = new MultiLayoutBinding(frameLayout, layoutPageLoadingBinding, imageView3, 13);
                        return new PageViewHolder(this, itemMultipleLayoutBinding);
                    }
                    // Reached only when pageView is missing, so the exception names it.
                    i2 = com.jalvomex.eld.R.id.pageView;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (variant) {
            case 1:
                PageViewHolder pageViewHolder = (PageViewHolder) holder;
                super.onViewRecycled(pageViewHolder);
                AppContainer.cancelScope(pageViewHolder.scope, null);
                break;
            default:
                super.onViewRecycled(holder);
                break;
        }
    }

    /**
     * Variant 1 constructor. The context is the screen-width fallback, and the provider supplies
     * the page count.
     */
    public PhotoPageAdapter(Context context, ThumbnailCache thumbnailProvider, PdfRendererView renderCoordinator, Rect pageSpacing, boolean showProgress) {
        super();
        variant = 1;
        this.source = context;
        this.items = thumbnailProvider;
        this.requestManager = renderCoordinator;
        this.requestOptions = pageSpacing;
        this.showProgress = showProgress;
    }
}
