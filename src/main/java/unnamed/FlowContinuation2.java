/*
 * Resumable state for one suspending call to SuspendingOwnerAlt.suspendOn. On resume it stores the
 * result, sets the sign bit of label (the Kotlin marker for a resumed call) and calls suspendOn
 * again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends ContinuationImpl {
    public SuspendingOwnerAlt savedOwner;
    public Object result;
    public int label;
    public final SuspendingOwnerAlt owner;

    public FlowContinuation2(SuspendingOwnerAlt suspendingOwnerAlt, Continuation continuation2) {
        super(continuation2);
        this.owner = suspendingOwnerAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.suspendOn(null, this);
    }
}
