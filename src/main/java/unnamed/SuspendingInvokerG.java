/*
 * Continuation for owner.execute. It stores the resumed result and calls execute again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingInvokerG extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFlow owner;

    public SuspendingInvokerG(SuspendFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
