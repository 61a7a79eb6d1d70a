/*
 * Decides how links clicked in the privacy policy dialog's WebView are handled. tel: links open
 * the dialer. mailto: links become an email chooser. A link equal to the server base URL goes to
 * an outside app. Other URLs are added to the dialog's history, and the WebView then loads them
 * itself. If the email step fails or finds no app, control falls through to the base-URL and
 * history steps.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvomex.eld.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import androidx.core.net.MailTo;
import androidx.core.net.ParseException;

/**
 * Serves two different pages from one client. The mode is fixed at construction and selects the
 * behaviour; target holds the object that calls are forwarded to, and its runtime type must match
 * the mode. (Mode 1, a library's 3DS challenge page, is in UrlLoadingWebViewClientLibraryCopy.)
 */
public final class UrlLoadingWebViewClient extends WebViewClient {
    // 0: privacy policy page, 1: 3DS challenge page
    public final int mode;
    public Object target;





    /**
     * The only constructor sets mode 0, so every call takes the privacy-policy branch.
     */
    public UrlLoadingWebViewClient(PrivacyPolicyDialog privacyPolicyDialog) {
        this.mode = 0;
        this.target = privacyPolicyDialog;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                PrivacyPolicyDialog privacyPolicyDialog = (PrivacyPolicyDialog) this.target;
                // Null or empty URLs skip the scheme checks and go straight to the base-URL and
                // history logic.
                if (str != null && !str.isEmpty()) {
                    if (str.startsWith("tel:")) {
                        try {
                            // ACTION_DIAL only fills in the number; the user still has to place
                            // the call.
                            privacyPolicyDialog.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(str)));
                        } catch (ActivityNotFoundException e) {
                            FanOutLogTree logger2 = AppLogger.rootTree;
                            logger2.setTag("PrivacyPolicy");
                            logger2.logThrowable(e);
                        }
                        // Returning true stops the WebView from loading the tel: URL, even when no
                        // dialer was found and the error was only logged.
                        return true;
                    }
                    if (str.startsWith("mailto:")) {
                        try {
                            // Headers parsed from the mailto URI, with the recipient under the to
                            // key, copied into a mutable map.
                            HashMap hashMap = new HashMap(MailTo.parse(str).getHeaders());
                            // Without a to header the array holds a single null element.
                            String[] recipients = {(String) hashMap.get("to")};
                            String subject = (String) hashMap.get("subject");
                            String body = (String) hashMap.get("body");
                            String cc = (String) hashMap.get("cc");
                            Intent emailIntent = new Intent("android.intent.action.SEND", Uri.parse(str));
                            emailIntent.setType("message/rfc822");
                            emailIntent.putExtra("android.intent.extra.EMAIL", recipients);
                            // Subject, body and cc are attached only when they are present and
                            // non-empty.
                            if (subject != null && !subject.isEmpty()) {
                                emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                            }
                            if (body != null && !body.isEmpty()) {
                                emailIntent.putExtra("android.intent.extra.TEXT", body);
                            }
                            if (cc != null && !cc.isEmpty()) {
                                emailIntent.putExtra("android.intent.extra.CC", new String[]{cc});
                            }
                            // When no installed app can handle the email intent, nothing is
                            // started and control continues to the base-URL and history checks
                            // below.
                            if (emailIntent.resolveActivity(privacyPolicyDialog.webView.getContext().getPackageManager()) != null) {
                                privacyPolicyDialog.startActivity(Intent.createChooser(emailIntent, privacyPolicyDialog.getString(R.string.choose_an_email_client)));
                                return true;
                            }
                        } catch (IllegalStateException | ParseException e) {
                            FanOutLogTree logger2 = AppLogger.rootTree;
                            logger2.setTag("PrivacyPolicy");
                            logger2.logThrowable(e);
                        }
                    }
                }
                // Only an exact match with the server base URL leaves the WebView; if no app
                // resolves the VIEW intent, the WebView loads it and it is not added to history.
                if (str != null && !str.isEmpty() && ServerConfig.getBaseUrl().equals(str)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    if (intent.resolveActivity(privacyPolicyDialog.getActivity().getPackageManager()) != null) {
                        privacyPolicyDialog.startActivity(intent);
                        return true;
                    }
                } else if (privacyPolicyDialog.history != null) {
                    List list = privacyPolicyDialog.history;
                    // record the page unless it is already the last one in the history
                    if (list.isEmpty() || !((Uri) list.get(list.size() - 1)).equals(Uri.parse(str))) {
                        privacyPolicyDialog.history.add(Uri.parse(str));
                    }
                }
                // The default WebViewClient answer lets the WebView load the page itself.
                return super.shouldOverrideUrlLoading(webView, str);
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
