/*
 * A one-argument callback on a PDF renderer view whose kind picks the action: 0 forwards a
 * Throwable to the view's ErrorListener if one is set, 1 passes an integer to the view, and any
 * other kind starts a render job for an integer on the view's ThumbnailCache. Each branch returns
 * Unit.
 */
package unnamed;

import com.rajat.pdfviewer.PdfRendererView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PdfRendererCallback implements Function1 {
    public final int kind;
    public final PdfRendererView view;

    public PdfRendererCallback(PdfRendererView pdfRendererView, int kind) {
        this.kind = kind;
        this.view = pdfRendererView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PdfRendererView view = this.view;
        switch (i) {
            case 0: {
                Throwable error = (Throwable) obj;
                int ignored = PdfRendererView.k0;
                // A null error throws here before the listener is reached.
                Intrinsics.checkNotNullParameter(error, "it");
                ErrorListener errorListener = view.j0;
                if (errorListener != null) {
                    errorListener.onError(error);
                }
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj;
                int ignored = PdfRendererView.k0;
                view.d(intValue);
                return unit;
            }
            default: {
                int intValue2 = (Integer) obj;
                ThumbnailCache thumbnailCache = view.Q;
                if (thumbnailCache != null) {
                    int width = view.getRecyclerView().getWidth();
                    int height = view.getRecyclerView().getHeight();
                    // The previous job, if any, is cancelled before the new one is launched and
                    // stored in its place; the new job gets the requested integer and the recycler
                    // view's current width and height.
                    Cancellable cancellable = thumbnailCache.job;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    thumbnailCache.job = BuildersKt.launch(thumbnailCache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenderJob(thumbnailCache, intValue2, width, height, 0, null));
                    return unit;
                }
                // An unset ThumbnailCache throws an UninitializedPropertyAccessException naming
                // pdfRendererCore.
                Intrinsics.throwUninitializedPropertyAccessException("pdfRendererCore");
                throw null;
            }
        }
    }
}
