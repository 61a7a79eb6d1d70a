/*
 * Resumes a suspended LinkStepUpVerificationViewModel.f call. invokeSuspend stores the result,
 * flags the label and re-enters f with this continuation.
 */
package unnamed;

import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkStepUpVerificationContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    /**
     * State index carried between calls to f.
     */
    public int label;
    public final LinkStepUpVerificationViewModel viewModel;

    public LinkStepUpVerificationContinuation(LinkStepUpVerificationViewModel linkStepUpVerificationViewModel, Continuation continuationBase) {
        super(continuationBase);
        this.viewModel = linkStepUpVerificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        Object outcome = LinkStepUpVerificationViewModel.f(this.viewModel, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in a new
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
