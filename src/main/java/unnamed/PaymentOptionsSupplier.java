/*
 * Function0 that supplies one value from a PaymentOptionsActivity by kind: its ViewModelStore, its
 * default creation extras, the launch arguments parsed from the intent, the r0 field, or the
 * launch arguments read from t0 with a null check.
 */
package unnamed;

import android.content.Intent;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import kotlin.jvm.functions.Function0;

public final class PaymentOptionsSupplier extends FunctionBase implements Function0 {
    public final int kind;
    public final PaymentOptionsActivity activity;

    public PaymentOptionsSupplier(PaymentOptionsActivity paymentOptionsActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = paymentOptionsActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        switch (kind) {
            case 0:
                return paymentOptionsActivity.getViewModelStore();
            case 1:
                return paymentOptionsActivity.getDefaultViewModelCreationExtras();
            case 2:
                Intent intent = paymentOptionsActivity.getIntent();
                // Returns null when the intent carries no "extra_activity_args" extra.
                return (PaymentOptionsLaunchArgs) intent.getParcelableExtra("extra_activity_args");
            case 3:
                return paymentOptionsActivity.r0;
            default:
                PaymentOptionsLaunchArgs args = (PaymentOptionsLaunchArgs) paymentOptionsActivity.t0.getValue();
                // Unlike kind 2, this kind never returns null; a missing value throws
                // IllegalArgumentException.
                if (args == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return args;
        }
    }
}
