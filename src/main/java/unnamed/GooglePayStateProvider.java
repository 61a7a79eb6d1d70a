/*
 * Supplies values from a GooglePayPaymentMethodLauncherActivity on demand, with kind selecting
 * which one. Kind 0 gives the activity's ViewModelStore, kind 1 its default creation extras, and
 * any other kind a new PaymentComponentHolder built from its args.
 */
package unnamed;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GooglePayStateProvider extends Lambda implements Function0 {
    public final int kind;
    public final GooglePayPaymentMethodLauncherActivity activity;

    public GooglePayStateProvider(GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = googlePayPaymentMethodLauncherActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                PaymentArgs args = this.activity.args;
                if (args != null) {
                    return new PaymentComponentHolder(args);
                }
                // Reading args before it has been assigned throws
                // UninitializedPropertyAccessException naming "args". The call throws by itself,
                // so nothing is returned.
                Intrinsics.throwUninitializedPropertyAccessException("args");
                throw null;
        }
    }
}
