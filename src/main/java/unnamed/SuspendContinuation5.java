/*
 * Continuation state for SuspendingOwnerAlt.await: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls await again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public final SuspendingOwnerAlt this$0;
    public int label;

    public SuspendContinuation5(SuspendingOwnerAlt suspendingOwnerAlt, Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendingOwnerAlt;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(null, this);
    }
}
