/*
 * Continuation frame for a suspending step of ContinuationOwner, holding that step's saved state,
 * result and label between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendingContinuation(ContinuationOwner continuationOwner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = continuationOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label after storing the result, then re-enters step with this frame
        // in place of a fresh one.
        this.label |= Integer.MIN_VALUE;
        ContinuationOwner continuationOwner = this.owner;
        return ContinuationOwner.step(continuationOwner, null, this);
    }
}
