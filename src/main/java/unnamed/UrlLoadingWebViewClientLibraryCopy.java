package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

/**
 * Mode 1 of UrlLoadingWebViewClient (a payment library's 3DS challenge page), moved out of the
 * merged class with its lines unchanged: nothing in the program constructs it and it uses the
 * library's classes (ChallengeCallback, ChallengeHost, ChallengeFragment). Kept as a repeat, out of
 * the build.
 */
final class UrlLoadingWebViewClientLibraryCopy extends WebViewClient {
    // 0: privacy policy page, 1: 3DS challenge page
    public final int mode;
    /**
     * Null until set from outside, and handleChallengeUrl does nothing while it is null. It is
     * cast to ChallengeCallback and then ChallengeHost, so any other value throws
     * ClassCastException on the first match.
     */
    public Object target;

    public UrlLoadingWebViewClientLibraryCopy() {
        // The only constructor sets mode to 1, so the default branches of both overrides are never
        // taken.
        this.mode = 1;
    }

    public void handleChallengeUrl(Uri uri) {
        String uriString = uri.toString();
        // Lowercasing with Locale.ENGLISH keeps the prefix test the same on every device locale.
        Locale locale = Locale.ENGLISH;
        String lowerCase = uriString.toLowerCase(locale);
        if (StringsKt__StringsJVMKt.startsWith(lowerCase, "https://emv3ds/challenge", false)) {
            ChallengeCallback challengeCallback = (ChallengeCallback) this.target;
            if (challengeCallback != null) {
                String queryParameter = uri.getQuery();
                // A URL with no query gives null, which becomes "", so the fragment always gets a
                // string.
                if (queryParameter == null) {
                    queryParameter = "";
                }
                ChallengeFragment challengeFragment = (ChallengeFragment) ((ChallengeHost) challengeCallback).fragment;
                // The query is stored before the listener runs so that the listener can read it.
                challengeFragment.query = queryParameter;
                View.OnClickListener onClickListener = challengeFragment.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(challengeFragment);
                }
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 1:
                Uri url = webResourceRequest.getUrl();
                handleChallengeUrl(url);
                Uri url2 = webResourceRequest.getUrl();
                // Data URLs take the default path. Every other request is answered with a
                // WebResourceResponse whose mime type, encoding and stream are null, so nothing is
                // fetched.
                if (URLUtil.isDataUrl(url2.toString())) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                return new WebResourceResponse(null, null, null);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 1:
                Uri url = webResourceRequest.getUrl();
                handleChallengeUrl(url);
                // Returning true stops the WebView from loading the URL itself; any challenge URL
                // has already been handled above.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
