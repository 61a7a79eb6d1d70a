/*
 * Continuation object for a suspended ApiClient.confirm call. On resume it stores the result and
 * marks its label, then re-enters confirm with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation15 extends ContinuationImpl {
    public ConfirmPaymentParams collector;
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResumeContinuation15(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before confirm is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.confirm(null, null, this);
        // The suspension marker is passed through unchanged; any other outcome is wrapped in a
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
