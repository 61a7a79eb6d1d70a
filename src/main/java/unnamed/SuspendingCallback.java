/*
 * Continuation used with ApiClient.execute. On resume it stores the value, sets the sign bit of
 * state and re-enters execute with itself. A suspended outcome is passed through as is; any other
 * outcome is wrapped in an i88.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCallback extends ContinuationImpl {
    public final ApiClient owner;
    public Object result;
    public int state;

    public SuspendingCallback(ApiClient apiClient, Continuation continuationBase) {
        super(continuationBase);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits of state and sets only the top one.
        this.state |= 0x80000000;
        Object outcome = this.owner.execute(null, null, null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new i88(outcome);
    }
}
