/*
 * Holds the suspended state of PartnerAuthViewModel.f between resumptions: label, a failure, saved
 * state, the latest result and the view model.
 */
package unnamed;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending call {@code PartnerAuthViewModel.f}.
 */
public final class PartnerAuthContinuation extends ContinuationImpl {
    public int label;
    public Throwable failure;
    public Object savedState;
    public Object result;
    public PartnerAuthViewModel lastViewModel;
    public final PartnerAuthViewModel viewModel;

    public PartnerAuthContinuation(PartnerAuthViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, then re-enters f with this same
        // object so it continues from the saved state.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PartnerAuthViewModel.f(viewModel, null, this);
    }
}
