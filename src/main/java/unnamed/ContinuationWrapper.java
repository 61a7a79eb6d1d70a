/*
 * Coroutine continuation for SuspendFunctionHost.execute. On resume it stores the result and calls
 * execute again with itself, so execute can read result and label to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl
{
    public SuspendFunctionHost delegate;
    public Object result;
    public int label;
    public final SuspendFunctionHost owner;
    
    public ContinuationWrapper(final SuspendFunctionHost owner, final Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, (Continuation)this);
    }
}
