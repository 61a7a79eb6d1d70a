/*
 * Suspension frame for TreeCollector.collect. invokeSuspend stores the result, sets the sign bit
 * of label to mark a resume, and calls collect again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public int label;
    public Object data;
    public bx3 continuationHolder;
    public Object result;
    public final TreeCollector owner;

    public SuspendStateMachine4(TreeCollector owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
