/*
 * Continuation for SuspendFlow.run: on resumption it stores the result, marks its label and calls
 * run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResumeState extends ContinuationImpl {

    public final SuspendFlow owner;

    public int resumeLabel;

    public Object result;

    public SuspendingResumeState(SuspendFlow suspendFlow, Continuation continuation) {
        super(continuation);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, e.g. a label of 1 becomes 0x80000001.
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
