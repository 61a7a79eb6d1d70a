/*
 * Continuation state for a suspending ApiClient.query call. On resume it records the result, flags
 * the call as resumed and calls query again with itself, wrapping any value other than the
 * suspension marker in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient flow;

    public QueryContinuation(
        ApiClient apiClient,
        Continuation continuation) {
        super(continuation);
        this.flow = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.flow.query(null, null, null, this);
        return outcome == CoroutineMarker.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
