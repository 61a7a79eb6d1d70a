/*
 * Continuation that resumes owner.boolProcess: invokeSuspend stores the incoming result, sets the
 * sign bit of label and calls boolProcess again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public SuspendContinuation2(SuspendOwner suspendOwner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.boolProcess(null, this);
    }
}
