/*
 * Resumes a suspended ApiClient.execute call by re-entering it with this continuation and
 * packaging a finished result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingDelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public SuspendingDelegateContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.apiClient.execute(null, null, null, this);
        // COROUTINE_SUSPENDED passes through so the caller suspends again; any other value is
        // wrapped in a new Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
