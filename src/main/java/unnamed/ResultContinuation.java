/*
 * Holds the state of one suspended ApiClient.suspendFetch call. On resume it records the result,
 * marks itself as resumed and re-enters suspendFetch with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Resume point read by suspendFetch; the sign bit marks a resumption.
     */
    public int label;
    public final ApiClient owner;

    public ResultContinuation(ApiClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells suspendFetch that this continuation is being resumed, not
        // passed in for a fresh call, so it picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        Object value = owner.suspendFetch(null, null, this);
        // The suspended marker is passed up as it is, and any finished value is wrapped in Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
