/*
 * Holds the paused state of FlowDispatcher.scheduleDeferral. When resumed, invokeSuspend stores
 * the result, sets the sign bit of label and calls scheduleDeferral again with this object, so the
 * call picks up where it paused.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public EventModel stateCallback;
    public final FlowDispatcher owner;
    public int label;

    public ContinuationState3(FlowDispatcher dataFlowMerge, Continuation continuation) {
        super(continuation);
        this.owner = dataFlowMerge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleDeferral(null, this);
    }
}
