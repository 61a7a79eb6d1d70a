package unnamed;

public final class ErrorReporter implements FailureListener {
    public final te6 resultChannel;
    public final StateViewModel viewModel;

    public ErrorReporter(te6 resultChannel, StateViewModel stateViewModel) {
        this.resultChannel = resultChannel;
        this.viewModel = stateViewModel;
    }

    @Override
    public final void onFailure(int i, PaymentError paymentError, String errorMessage) {
        ko6.o(errorMessage, "errorMessage");
        // The error is wrapped as a failed result, not thrown.
        i88 result = new i88(ua4.v(new PaymentErrorException(i, 18, paymentError, null, errorMessage, null)));
        te6 resultChannel = this.resultChannel;
        resultChannel.l(result);
        this.viewModel.loading.l(Boolean.FALSE);
    }
}
