/*
 * Continuation for a suspending ApiClient.execute call that re-enters execute on resume and wraps
 * a finished value in an Outcome.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResultContinuation5(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // The sign bit marks this continuation as resumed, so execute can tell a resume apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, null, this);
        // The suspend marker goes back unwrapped; any other value becomes an Outcome.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj2 = outcome;
        } else {
            obj2 = new Outcome(outcome);
        }
        return obj2;
    }
}
