/*
 * Continuation frame for SuspendBlock: on resume it keeps the result, sets the label's top bit and
 * calls the owner's invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public int label;
    public final SuspendBlock owner;
    public Object result;

    public AwaitContinuation(SuspendBlock suspendBlock, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits of label, which hold the resume point,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
