/*
 * Resumption object for SuspendFlow.collect. On resume it stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters collect with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFlow owner;

    public SuspendContinuation9(SuspendFlow suspendFlow, Continuation continuation) {
        super(continuation);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
