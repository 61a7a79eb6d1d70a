/*
 * Continuation that re-enters its owner's suspend block and wraps any value it completes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBlock owner;

    public SuspendContinuation11(SuspendBlock suspendBlock, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        Object r = this.owner.invoke(null, null, this);
        // The suspended marker passes through unwrapped; any other value is wrapped in a
        // BoxedResult.
        if (r == CoroutineState.COROUTINE_SUSPENDED) {
            return r;
        }
        return new BoxedResult(r);
    }
}
