/*
 * Builds an AutofillId for a view inside a content-capture session. From API 29 it passes the
 * session, the view's own autofill id and the given long to ContentCaptureHelper.newAutofillId; on
 * older releases it returns null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class AutofillIdResolver {
    /**
     * Typed as Object and cast back to ContentCaptureSession only inside the API 29 branch.
     */
    public final Object session;
    public final View view;

    public AutofillIdResolver(ContentCaptureSession contentCaptureSession, View view) {
        session = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId autofillId(long l) {
        OptionalWrapper wrapper;

        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession sess = (ContentCaptureSession) session;
            wrapper = ViewAutofill.getAutofillId(view);
            // Throws NullPointerException when no wrapper is returned for the view, instead of
            // passing a null id on.
            Objects.requireNonNull(wrapper);
            return ContentCaptureHelper.newAutofillId(sess, (AutofillId) wrapper.value, l);
        }

        return null;
    }
}
