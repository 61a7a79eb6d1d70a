/*
 * Click listener over a PaymentMethodsHost whose kind chooses the action: 0 clears the pending
 * selection and, when a result callback is set, finishes its activity with RESULT_OK (-1) and a
 * PaymentResultData(null, true) under extra_activity_result; 1 dispatches the host's add-card
 * action to its presenter; any other kind dispatches the host's cancel action.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.stripe.android.view.PaymentMethodsActivity;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final PaymentMethodsHost host;

    public ClickHandler2(PaymentMethodsHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        PaymentMethodsHost host = this.host;
        switch (kind) {
            case 0:
                // Cleared before the callback check, so the selection is dropped even when no
                // callback is set.
                host.pendingSelection = null;
                ResultCallback9 callback = host.resultCallback;
                if (callback != null) {
                    Activity activity = (PaymentMethodsActivity) callback.activity;
                    int activityConstant = PaymentMethodsActivity.z0;
                    Intent intent = new Intent();
                    PaymentResultData result = new PaymentResultData(null, true);
                    activity.setResult(-1, intent.putExtras(BundleUtils.bundleOf(new Pair2("extra_activity_result", result))));
                    activity.finish();
                }
                return;
            case 1:
                host.presenter.dispatch(host.addCardAction);
                return;
            default:
                host.presenter.dispatch(host.cancelAction);
                return;
        }
    }

}
