/*
 * WebChromeClient that copies page progress, icon and title into the shared state object. state
 * must be set before the WebView calls any of these callbacks, or each one throws an
 * uninitialized-property exception. Progress is also left alone while the current progress state
 * is a NoOpIftaHandler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewChromeClient extends WebChromeClient {
    public Lazy2 state;

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        Lazy2 lazy2 = this.state;
        if (lazy2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // While the stored progress is a NoOpIftaHandler, new percentages are dropped and that
        // value stays.
        if (((ProgressState) lazy2.progress.getValue()) instanceof NoOpIftaHandler) {
            return;
        }
        Lazy2 lazy22 = this.state;
        if (lazy22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // Scales the 0 to 100 percentage to 0 to 1, e.g. 45 becomes 0.45.
        ProgressValue progressValue = new ProgressValue(i / 100.0f);
        lazy22.progress.setValue(progressValue);
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
        Lazy2 lazy2 = this.state;
        if (lazy2 != null) {
            // The bitmap is stored as given, including null if the WebView passes one.
            lazy2.icon.setValue(bitmap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        Lazy2 lazy2 = this.state;
        if (lazy2 != null) {
            lazy2.title.setValue(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
    }
}
