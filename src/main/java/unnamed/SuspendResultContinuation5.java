/*
 * Resumption object for the coroutine driven by SuspendOwner2.execute. invokeSuspend stores the
 * result it receives, sets the sign bit of stateBits, and calls execute again, passing null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation5 extends ContinuationImpl {
    public Object result;
    public final SuspendOwner2 owner;
    public String tag;
    public int stateBits;
    public Object previous;

    public SuspendResultContinuation5(SuspendOwner2 suspendOwner2, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner2;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.stateBits;
        // Setting bit 31 makes stateBits negative, while its other bits stay; for example, 1
        // becomes -2147483647.
        this.stateBits = -2147483648 | i;
        return SuspendOwner2.execute(this.owner, null, this);
    }
}
