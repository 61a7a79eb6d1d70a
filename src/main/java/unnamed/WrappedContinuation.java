/*
 * Suspension record for SuspendFlow.collect: on resume it keeps the value in result, sets the top
 * bit of label and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendFlow owner;

    public WrappedContinuation(SuspendFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
