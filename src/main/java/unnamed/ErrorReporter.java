/*
 * Turns a failure callback into a failed result posted on resultChannel, then sets the view
 * model's loading flag to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ErrorReporter implements FailureListener {
    public final MutableLiveData resultChannel;
    public final StateViewModel viewModel;

    public ErrorReporter(MutableLiveData resultChannel, StateViewModel stateViewModel) {
        this.resultChannel = resultChannel;
        this.viewModel = stateViewModel;
    }

    @Override
    public final void onFailure(int i, PaymentError paymentError, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The PaymentErrorException, built with 18 as its second argument, is wrapped by ua4.v and
        // then in an i88.
        i88 result = new i88(ua4.v(new PaymentErrorException(i, 18, paymentError, null, errorMessage, null)));
        MutableLiveData resultChannel = this.resultChannel;
        resultChannel.setValue(result);
        this.viewModel.loading.l(Boolean.FALSE);
    }
}
