/*
 * Continuation for ContinuationOwner.runSuspend. On resume it saves the result, sets the sign bit
 * of label to mark re-entry, and calls runSuspend with the owner and itself. The held field is not
 * touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl
{
    public HeldValue held;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public JobContinuation(final ContinuationOwner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.runSuspend(this.owner, this);
    }
}
