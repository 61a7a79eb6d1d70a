/*
 * Resumes a suspended ApiClient.suspendCall. It stores the resumed value, sets the sign bit of
 * label so the call knows it is being re-entered, and calls suspendCall again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient client;

    public ResultContinuation4(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object suspendCall = this.client.suspendCall(null, null, null, this);
        // COROUTINE_SUSPENDED is passed back unwrapped so the caller stays suspended. Any other
        // outcome is wrapped in a Result.
        return suspendCall == CoroutineSingletons.COROUTINE_SUSPENDED ? suspendCall : new Result(suspendCall);
    }
}
