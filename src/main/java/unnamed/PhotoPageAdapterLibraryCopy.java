/*
 * Serves PDF pages from a ThumbnailCache to a RecyclerView, with the cache's page count as the
 * item count. Creating a holder inflates the page layout and binds its loading overlay and page
 * image. Binding cancels the holder's previous coroutine scope, resets the holder for the new
 * position, clears the image and launches the page render in a fresh scope. It also posts a
 * delayed follow-up task. Recycling cancels the scope again, so a holder that is off screen stops
 * rendering.
 */
package unnamed;

/**
 * Variant 1 of PhotoPageAdapter moved out of the merged class with its lines unchanged: the PDF
 * viewer library's page adapter (pages rendered from a ThumbnailCache, com.rajat.pdfviewer); no
 * app code constructs it. Kept as a repeat, out of the build.
 */
final class PhotoPageAdapterLibraryCopy {
            default:
                return ((ThumbnailCache) this.items).getPageCount();

            default:
                PageViewHolder pageViewHolder = (PageViewHolder) holder;
                PhotoPageAdapter outerInstance = pageViewHolder.adapter;
                /**
                 * Cancelling the old scope stops the render launched for the position this holder
                 * showed before, so it cannot finish into the reused views.
                 */
                AppContainer.cancelScope(pageViewHolder.scope, null);
                pageViewHolder.position = position;
                pageViewHolder.loaded = false;
                pageViewHolder.scope = AppContainer.createDefaultScope();
                MultiLayoutBinding requestOptionsReceiptBase3 = pageViewHolder.binding;
                /**
                 * Before layout getWidth returns 0. The Integer is then nulled and the display
                 * width is used: a 0-wide view on a 1080-pixel screen gives targetWidth 1080, and
                 * a laid-out 1040-pixel view gives 1040.
                 */
                int width = ((ImageView) requestOptionsReceiptBase3.imageView).getWidth();
                Integer imageView = Integer.valueOf(width);
                if (width <= 0) {
                    imageView = null;
                }
                int targetWidth = imageView != null ? imageView.intValue() : ((Context) outerInstance.source).getResources().getDisplayMetrics().widthPixels;
                ((ImageView) requestOptionsReceiptBase3.imageView).setImageBitmap(null);
                ((ProgressBar) ((ItemDefectBinding) requestOptionsReceiptBase3.childBinding).innerView).setVisibility(outerInstance.showProgress ? 0 : 8);
                /**
                 * The render runs in the scope created just above, so the next bind or a recycle
                 * cancels it.
                 */
                BuildersKt.launch(pageViewHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRenderCoroutine(pageViewHolder, position, outerInstance, targetWidth, null));
                MutableRef attemptRef = new MutableRef();
                FlowState runnableRef = new FlowState();
                SharedElementRunnable retryTask = new SharedElementRunnable(pageViewHolder, position, attemptRef, runnableRef, outerInstance);
                /**
                 * The ref is filled only after the task exists, so the task holds a ref that
                 * points back to itself.
                 */
                runnableRef.runnable = retryTask;
                /**
                 * The task runs 200 ms after binding, on the holder's container.
                 */
                pageViewHolder.container.postDelayed(retryTask, 200L);
                break;

            default:
                /**
                 * Inflated without attaching, because RecyclerView attaches item views itself.
                 */
                View view2 = StringUtils.inflate(parent, com.jalvomex.eld.R.layout.list_item_pdf_page, parent, false);
                FrameLayout frameLayout = (FrameLayout) view2;
                /**
                 * i2 names the view reported missing: the loading layout until it is found, then
                 * the page image.
                 */
                int i2 = com.jalvomex.eld.R.id.pageLoadingLayout;
                View loadingView = ViewBindings.findChildViewById(view2, com.jalvomex.eld.R.id.pageLoadingLayout);
                if (loadingView != null) {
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
                    i2 = com.jalvomex.eld.R.id.pageView;
                }
                /**
                 * Reached when the loading layout or the page image is absent; the message names
                 * the first one missing.
                 */
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));

            case 1:
                PageViewHolder pageViewHolder = (PageViewHolder) holder;
                super.onViewRecycled(pageViewHolder);
                /**
                 * After the base recycling, the scope is cancelled so the page render of a holder
                 * leaving the list stops.
                 */
                AppContainer.cancelScope(pageViewHolder.scope, null);
                break;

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
