/*
 * Zero-argument callback on a PdfRendererView whose action depends on kind: kind 0 releases the
 * view's render session, and any other kind returns the total page count.
 */
package unnamed;

import com.rajat.pdfviewer.PdfRendererView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdfViewerTask implements Function0 {
    public final PdfRendererView view;
    public final int kind;

    public PdfViewerTask(PdfRendererView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0: {
                PdfRenderSession renderer = this.view.j0;
                // A null j0 means there is nothing to release; the callback still returns Unit.
                if (renderer != null) {
                    renderer.release();
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                // The int count is returned boxed as an Object.
                result = this.view.getTotalPageCount();
                break;
            }
        }

        return result;
    }
}
