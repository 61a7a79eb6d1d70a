/*
 * Continuation for the Subscriber's suspending await. On resume it saves the result and sets the
 * sign bit of label to flag re-entry. It then calls owner.await(0, this), so the owner continues
 * from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Subscriber owner;

    public CollectContinuation(final Subscriber owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0, this);
    }
}
