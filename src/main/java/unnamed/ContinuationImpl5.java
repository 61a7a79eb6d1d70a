/*
 * Continuation for FlowDispatcher.handleAction: on resume it stores the result, sets the sign bit
 * of label, and re-enters handleAction with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl5 extends ContinuationImpl {
    public final FlowDispatcher owner;
    public int label;
    public IndexedValue context;
    public FlowDispatcher suspendFunction;
    public Object result;

    public ContinuationImpl5(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAction(null, this);
    }
}
