/*
 * A zero-argument function object tied to the Google Pay launcher activity, where kind picks the
 * result. Kind 0 returns the activity's view model store, 1 returns its default view model
 * creation extras, and any other value returns a new GooglePayViewModelFactory built over the
 * activity's args.
 */
package unnamed;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class GooglePayViewModelLambda extends FunctionBase implements Function0 {
    public final int kind;
    public final GooglePayLauncherActivity activity;

    public GooglePayViewModelLambda(GooglePayLauncherActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                PaymentSession1 paymentController = this.activity.args;
                if (paymentController != null) {
                    return new GooglePayViewModelFactory(paymentController);
                }
                // If args is still null, this throws Kotlin's uninitialized-property exception
                // naming args, so the throw after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("args");
                throw null;
        }
    }
}
