/*
 * Resumption object for StateOwner.collectState. On resume it stores the result and sets the sign
 * bit of label to mark the call as a resumption, then re-enters collectState with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation extends ContinuationImpl {
    public StateOwner ownerState;
    public StateValueHolder stateValue;
    public Object result;
    public int label;
    public final StateOwner owner;

    public FlowSuspendContinuation(StateOwner ownerState, Continuation continuation) {
        super(continuation);
        this.owner = ownerState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectState(this);
    }
}
