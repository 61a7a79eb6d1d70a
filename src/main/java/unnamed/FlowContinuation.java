/*
 * Continuation for SuspendFlow.run. On resume it saves the result, sets the sign bit of label to
 * mark re-entry, and calls owner.run(null, this) so the owner continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendFlow owner;

    public FlowContinuation(final SuspendFlow owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
