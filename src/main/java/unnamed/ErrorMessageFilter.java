/*
 * Holds the Stripe client, an error message translator and a set of activity names. The set always
 * contains AddPaymentMethodActivity and gains PaymentSession only when the arguments say a payment
 * session is active.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorMessageFilter extends BaseAnalyticsTracker {
    public final StripeClient stripe;
    public final ErrorMessageTranslator errorMessageTranslator;
    public final Set activityNames;

    // Default-argument bridge: bit 2 of the mask selects the default translator
    public ErrorMessageFilter(StripeClient stripe, AddPaymentMethodArgs args, ErrorMessageTranslator errorMessageTranslator, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 4 gives 4 & 4 = 4, so the default translator replaces the passed
        // one; a mask of 0 keeps the passed translator.
        this(stripe, args, (mask & 4) != 0 ? DefaultErrorTranslator.INSTANCE : errorMessageTranslator);
    }

    public ErrorMessageFilter(StripeClient stripe, AddPaymentMethodArgs args, ErrorMessageTranslator errorMessageTranslator) {
        super();
        // Null arguments are rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(stripe, "stripe");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(errorMessageTranslator, "errorMessageTranslator");
        this.stripe = stripe;
        this.errorMessageTranslator = errorMessageTranslator;
        // filterNotNull drops the null placeholder; for an inactive session the set is just
        // {AddPaymentMethodActivity}.
        this.activityNames = SharedSetHolder.toSet(SharedSetHolder2.filterNotNull(new String[]{"AddPaymentMethodActivity", args.isPaymentSessionActive ? "PaymentSession" : null}));
    }
}
