package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspending call on the owner; it holds the label and last result between
 * resumptions.
 */
public final class SuspendStateContinuation extends ContinuationImpl {
    public SuspendStateMachine stateMachine;
    public int label;
    public Object result;
    public final SuspendStateMachine owner;

    public SuspendStateContinuation(SuspendStateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the sign bit of the label before handing control back to the owner
        this.label = this.label | Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
