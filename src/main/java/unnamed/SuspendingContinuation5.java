/*
 * Holds continuation state for the owner's suspending run. On resume it keeps the result, sets the
 * label's top bit, and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public final SuspendFlow owner;

    public Object result;

    public int label;

    public SuspendingContinuation5(SuspendFlow suspendFlow, Continuation continuation) {
        super(continuation);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }

}
