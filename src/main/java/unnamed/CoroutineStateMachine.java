/*
 * Continuation frame for a suspending FlowSource call that keeps its locals, result and label
 * across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public FlowSource flowSource;
    public CoroutineLock scope;
    public Object result;
    public int label;
    public final FlowSource owner;

    public CoroutineStateMachine(FlowSource owner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit, the Kotlin continuation convention that marks this frame as
        // resumed, before re-entering resumeSuspend with it.
        this.label |= Integer.MIN_VALUE;
        return FlowSource.resumeSuspend(this.owner, this);
    }
}
