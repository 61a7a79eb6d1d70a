/*
 * Continuation frame for StateMachine.updateRequestInternal: its fields hold the suspended call's
 * locals and label, and resuming stores the result and calls that method again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public StateMachine stateMachine;
    public Object receiver;
    public String tag;
    public Callback callback;
    public Object result;
    public int label;

    public final StateMachine outer;

    public SuspendCallContinuation3(StateMachine stateMachine, Continuation continuationBase) {
        super(continuationBase);
        this.outer = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateRequestInternal(null, null, this);
    }
}
