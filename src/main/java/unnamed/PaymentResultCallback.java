/*
 * Adapts result callbacks to a ChannelValue view model: variant 0 handles Google Pay results, and
 * any other value hands payment results to a coroutine. onResult reacts to each result, while
 * getConfig describes which view-model method the callback stands for. equals and hashCode rest
 * entirely on those descriptions rather than on object identity.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentResultCallback implements ResultListener, SourceProvider {

    // 0: Google Pay result callback, otherwise payment result callback
    public final int variant;
    /**
     * Target of every callback; all work and state changes go through it.
     */
    public final ChannelValue viewModel;

    public PaymentResultCallback(ChannelValue channelValue, int i) {
        this.variant = i;
        this.viewModel = channelValue;
    }

    @Override
    public final void onResult(Object obj) {
        // Reused as a flag: it stays 1 only when the failure code is 3, which selects the
        // connection-error message.
        int i = 1;
        switch (this.variant) {
            case 0:
                // A result of another type fails this cast with ClassCastException before the null
                // check runs.
                GooglePayResult googlePayResult = (GooglePayResult) obj;
                Intrinsics.checkNotNullParameter(googlePayResult, "p0");
                ChannelValue channelValue = this.viewModel;
                channelValue.getClass();
                // Sets the processing flag to true only while it is still null; an earlier true or
                // false is left as it is.
                channelValue.processingFlag.compareAndSet(null, Boolean.TRUE);
                if (googlePayResult instanceof SuccessResult) {
                    SavedPaymentMethod savedPaymentMethod = new SavedPaymentMethod(((SuccessResult) googlePayResult).paymentMethod, PaymentMethodSource.GooglePay);
                    channelValue.updatePaymentMethod(savedPaymentMethod);
                    // The follow-up runs in the view model's scope, so it is cancelled if the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(channelValue), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatchLambda(channelValue, savedPaymentMethod, null, 21));
                    return;
                }
                if (googlePayResult instanceof FailedResult3) {
                    int i2 = ((FailedResult3) googlePayResult).errorCode;
                    // Stays null when nextActionFlow holds no value, and the analytics report then
                    // gets a null description.
                    String string = null;
                    channelValue.logger.logError("Error processing Google Pay payment", ((FailedResult3) googlePayResult).error);
                    AnalyticsSink analyticsSink = channelValue.analytics;
                    ParcelableLabel parcelableLabel = (ParcelableLabel) channelValue.nextActionFlow.getValue();
                    if (parcelableLabel != null) {
                        string = ComposeUpdaters.describe(parcelableLabel);
                    }
                    // Tells analytics whether the current payment state is a deferred intent.
                    boolean z = channelValue.paymentStateHolder.kind instanceof DeferredIntent;
                    GooglePayError googlePayError = new GooglePayError(i2);
                    AnalyticsReporter analyticsReporter = (AnalyticsReporter) analyticsSink;
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.GOOGLE_PAY_FAILURE;
                    analyticsReporter.report(analyticsEvent, string, z, googlePayError);
                    // e.g. errorCode 3 keeps i = 1 and shows the connection-error string;
                    // errorCode 7 sets i = 0 and shows the internal-error string.
                    if (i2 != 3) {
                        i = 0;
                    }
                    channelValue.showError(channelValue.requireContext().getResources().getString(i != 0 ? R.string.stripe_failure_connection_error : R.string.stripe_internal_error));
                    return;
                }
                if (googlePayResult instanceof EmptyPlaceholder) {
                    channelValue.showError(null);
                    return;
                }
                // Results of any other GooglePayResult type fall through with no effect.
                return;
            // Every non-zero variant lands here, and the payment result is handled in a coroutine
            // on the view model's scope.
            default:
                PaymentResult paymentResult = (PaymentResult) obj;
                Intrinsics.checkNotNullParameter(paymentResult, "p0");
                ChannelValue channelValue2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(channelValue2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine(channelValue2, paymentResult, null, 16));
                return;
        }
    }

    /**
     * Describes the bound view-model method by name and JVM signature; equals and hashCode compare
     * this description.
     */
    @Override
    public final FunctionHandle getConfig() {
        switch (this.variant) {
            case 0:
                return new ContentHolder2(1, this.viewModel, ChannelValue.class, "onGooglePayResult", "onGooglePayResult$paymentsheet_release(Lcom/stripe/android/googlepaylauncher/GooglePayPaymentMethodLauncher$Result;)V", 0, 0);
            default:
                return new ContentHolder2(1, this.viewModel, ChannelValue.class, "onPaymentResult", "onPaymentResult(Lcom/stripe/android/payments/paymentlauncher/PaymentResult;)V", 0, 0);
        }
    }

    /**
     * Equal to any object that is both a ResultListener and a SourceProvider with an equal
     * description, even one of another class.
     */
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                if (obj instanceof ResultListener) {
                    if (obj instanceof SourceProvider) {
                        return getConfig().equals(((SourceProvider) obj).getConfig());
                    }
                }
                return false;
            default:
                if (obj instanceof ResultListener) {
                    if (obj instanceof SourceProvider) {
                        return getConfig().equals(((SourceProvider) obj).getConfig());
                    }
                }
                return false;
        }
    }

    /**
     * Hashes the same description that equals compares, which keeps the two consistent.
     */
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return getConfig().hashCode();
            default:
                return getConfig().hashCode();
        }
    }
}
