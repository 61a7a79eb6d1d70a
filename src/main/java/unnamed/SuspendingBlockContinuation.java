/*
 * Holds continuation state for a suspending run call on its owner. On resume it stores the result,
 * sets the label's top bit, and calls run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingBlockContinuation extends ContinuationImpl {
    public final SuspendingOwnerAlt owner;

    public Object result;

    public int label;

    public SuspendingBlockContinuation(SuspendingOwnerAlt suspendingOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }

}
