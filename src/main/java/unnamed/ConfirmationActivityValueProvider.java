/*
 * One Function0 serves several lazy suppliers for the payment confirmation activity, chosen by an
 * int selector fixed at construction. It can return the view model store, the default creation
 * extras, the arguments parcelled into the launch intent, the activity's r0 field, or the value of
 * q0 checked for null. Each invoke reads the activity again rather than caching the result.
 */
package unnamed;

import android.content.Intent;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConfirmationActivityValueProvider extends Lambda implements Function0 {
    public final int switching_field;
    public final PaymentLauncherConfirmationActivity thisRef;

    public ConfirmationActivityValueProvider(PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity, int i) {
        // super(0) declares arity zero to Kotlin's Lambda base, matching Function0.
        super(0);
        this.switching_field = i;
        this.thisRef = paymentLauncherConfirmationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity = this.thisRef;
        switch (i) {
            case 0:
                return paymentLauncherConfirmationActivity.getViewModelStore();
            case 1:
                return paymentLauncherConfirmationActivity.getDefaultViewModelCreationExtras();
            case 2:
                Intent intent = paymentLauncherConfirmationActivity.getIntent();
                // The Parcelable extra is read under the key extra_args and cast to f77; if the
                // intent has no such extra, this returns null.
                return (f77) intent.getParcelableExtra("extra_args");
            case 3:
                return paymentLauncherConfirmationActivity.r0;
            // Any selector other than 0-3 lands here. The value from q0 is cast to f77, and a null
            // becomes an IllegalArgumentException instead of being returned.
            default:
                int ignored = PaymentLauncherConfirmationActivity.t0;
                f77 args = (f77) paymentLauncherConfirmationActivity.q0.getValue();
                if (args != null) {
                    return args;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
