/*
 * Result callback whose behaviour depends on which constructor built it. Kind 0 starts
 * PaymentRelayActivity on an ActivityLauncher, passing the payload's extras and the count. Kind 1
 * forwards the result to a ResultLauncher with a null second argument.
 */
package unnamed;

import com.stripe.android.view.PaymentRelayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRelayResultHandler implements ResultCallback {

    public final int kind;

    public final Object target;

    public PaymentRelayResultHandler(ActivityLauncher host) {
        this.kind = 0;
        Intrinsics.checkNotNull(host, "host");
        this.target = host;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                {
                    ParcelableModel value = (ParcelableModel) result;
                    ((ActivityLauncher) target).start(PaymentRelayActivity.class, value.getPayload().toExtras(), value.getCount());
                    return;
                }
            default:
                {
                    ParcelableModel value = (ParcelableModel) result;
                    ((ResultLauncher) target).launch(value, null);
                    return;
                }
        }
    }

    public PaymentRelayResultHandler(ResultLauncher launcher) {
        this.kind = 1;
        Intrinsics.checkNotNull(launcher, "launcher");
        this.target = launcher;
    }
}
