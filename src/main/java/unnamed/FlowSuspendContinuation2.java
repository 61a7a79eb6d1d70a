/*
 * Continuation for ApiClient.execute: on resume it stores the result, flags the label and calls
 * execute again with null arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation2 extends ContinuationImpl {
    public final /* synthetic */ ApiClient owner;
    public ResponseParser flowState;
    public Object result;
    public int label;

    public FlowSuspendContinuation2(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.execute(null, null, null, this);
        // A suspension marker is passed through as is; a finished value is wrapped in a Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
