/*
 * Continuation that, when resumed, stores the incoming value in result, sets the sign bit of
 * state, and calls SuspendingOwner.process again with itself, returning whatever process returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendingOwner owner;

    public DelegatingContinuation(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.process(this);
    }

}
