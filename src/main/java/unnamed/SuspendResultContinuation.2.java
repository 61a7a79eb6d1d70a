/*
 * Continuation frame for a suspending block: when resumed, it stores the result, marks its label
 * and re-enters the block with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final SuspendBlock block;
    public Object result;
    public int label;

    public SuspendResultContinuation(SuspendBlock suspendBlock, Continuation continuation2) {
        super(continuation2);
        this.block = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered block that this frame is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
