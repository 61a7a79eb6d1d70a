/*
 * Holds the resume state for ApiClient.fetch. On resume it records the result, sets the sign bit
 * of label and calls fetch again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingOperationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public SuspendingOperationContinuation(ApiClient ja, Continuation t) {
        super(t);
        this.owner = ja;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object obj2 = owner.fetch(null, this, null, null);
        // The suspension marker is returned as is; any other value is wrapped in a CallResult.
        if (obj2 == SuspendMarker.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new CallResult(obj2);
    }
}
