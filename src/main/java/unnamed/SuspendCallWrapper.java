/*
 * Continuation used when SuspendFlow.call suspends: on resumption it stores the result and
 * re-enters call with itself, so call can carry on from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallWrapper extends ContinuationImpl {
    public final SuspendFlow flow;
    public int label;
    public Object result;

    public SuspendCallWrapper(SuspendFlow suspendFlow, Continuation continuation2) {
        super(continuation2);
        this.flow = suspendFlow;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.call(null, this);
    }
}
