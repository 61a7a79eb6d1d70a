package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the privacy-policy dialog's page history: each page the user opens from a link is added,
 * so goBack can return to the page before it. The web view loads the page itself.
 */
public final class PolicyWebViewClient extends WebViewClient {
    public final PrivacyPolicyDialog dialog;

    public PolicyWebViewClient(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        dialog.history.add(request.getUrl());
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        dialog.history.add(Uri.parse(url));
        return false;
    }
}
