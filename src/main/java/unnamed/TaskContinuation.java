/*
 * Resumption state for SuspendFunctionHost.execute. It stores the value it is resumed with, sets
 * the sign bit of flags, and calls execute on the owner with this object and null for the other
 * three arguments. The helper and state fields hold values saved between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {


    public Object result;

    public int flags;

    public final SuspendFunctionHost owner;
    public Institution helper;
    public SuspendFunctionHost state;

    public TaskContinuation(SuspendFunctionHost helper, Continuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of flags are kept.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
