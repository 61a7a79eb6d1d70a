/*
 * A payment listener whose callbacks do nothing beyond rejecting a null payment method or a null
 * error message. The action code and error object of onPaymentError are not checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPaymentListener implements PaymentMethodListener {
    @Override
    public final void onSelected(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
    }

    @Override
    public final void onPaymentError(int action, PaymentError paymentError, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
