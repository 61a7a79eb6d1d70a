/*
 * Shows a cancelable message dialog with one OK button over the held Activity, using the Stripe
 * alert dialog style.
 */
package unnamed;

import android.app.Activity;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogPresenter {
    public final Activity activity;

    public AlertDialogPresenter(Activity activity) {
        this.activity = activity;
    }

    public final void showAlert(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Activity activity = this.activity;
        // A finishing activity gets no dialog, and the call returns quietly.
        if (activity.isFinishing()) {
            return;
        }
        TypedHolder dialogBuilder = new TypedHolder(activity, R.style.StripeAlertDialogStyle);
        // The builder's data is cast to the params object, and the message and cancelable flag are
        // set on it before the dialog is built.
        AlertControllerParams params = (AlertControllerParams)dialogBuilder.data;

        params.message = message ;
        params.cancelable = true;
        dialogBuilder.setNeutralButton(android.R.string.ok, new DialogClickHandler(0));
        dialogBuilder.buildDialog().show();
    }
}
