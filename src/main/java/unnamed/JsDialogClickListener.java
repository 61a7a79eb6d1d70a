/*
 * Settles a WebView JavaScript dialog from an Android dialog button. The action code fixed at
 * construction decides whether the held JsResult is confirmed or cancelled on click.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final JsResult jsResult;

    public JsDialogClickListener(JsResult jsResult, int action) {
        this.action = action;
        this.jsResult = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        JsResult jsResult = this.jsResult;
        // 0 confirms the JavaScript dialog, anything else cancels it
        switch (action) {
            case 0:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            default:
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
        }
    }
}
