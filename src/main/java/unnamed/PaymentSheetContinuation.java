/*
 * Continuation for a suspendable PaymentSheetViewModel.resume call. invokeSuspend stores the value
 * it was resumed with, sets the top bit of resultState, and re-enters resume with this same
 * object. A suspension marker is returned as is; any other result is wrapped in ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentSheetContinuation extends ContinuationImpl {
    public PaymentSheetViewModel owner;
    public ParcelableAction pendingAction;
    public ParcelableNodes pendingNodes;
    public Object result;
    public int resultState;
    public final PaymentSheetViewModel outer;

    public PaymentSheetContinuation(PaymentSheetViewModel viewModel, Continuation completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit leaves the lower bits of resultState unchanged.
        this.resultState |= 0x80000000;

        Object d = PaymentSheetViewModel.resume(this.outer, null, null, this);
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        return new ResultWrapper(d);
    }
}
