/*
 * Continuation frame for the suspending emit of SuspendingOwnerAlt, keeping the resumed result and
 * the label for that call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingOwnerAlt this$0;

    public SuspendContinuation17(SuspendingOwnerAlt suspendingOwnerAlt, Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendingOwnerAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering emit with a null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
