/*
 * Holds the resume state for ApiClient.send. On resume it records the result, sets the sign bit of
 * label and calls send again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public SuspendingCallContinuation(ApiClient ja, Continuation t) {
        super(t);
        this.owner = ja;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object obj3 = owner.send(null, null, null, null, null, this);
        // The suspension marker is returned as is; any other value is wrapped in a CallResult.
        if (obj3 == SuspendMarker.COROUTINE_SUSPENDED) {
            return obj3;
        }
        return new CallResult(obj3);
    }
}
