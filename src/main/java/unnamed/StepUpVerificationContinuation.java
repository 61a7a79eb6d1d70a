/*
 * Continuation for LinkStepUpVerificationViewModel.g. invokeSuspend saves the resumed result, sets
 * label's sign bit, and calls g again with this continuation. If g suspends again, the suspended
 * marker is passed through; otherwise its value is wrapped in a new Result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepUpVerificationContinuation extends ContinuationImpl {
    public Object savedState;
    public Object savedResult;
    public int label;
    public final LinkStepUpVerificationViewModel model;

    public StepUpVerificationContinuation(@NonNull LinkStepUpVerificationViewModel linkStepUpVerificationViewModel, @NonNull Continuation continuation) {
        super(continuation);
        this.model = linkStepUpVerificationViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.savedResult = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = LinkStepUpVerificationViewModel.g(this.model, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Callers resumed through this path receive a Result that wraps g's return value rather
        // than the raw value.
        return new Result(outcome);
    }
}
