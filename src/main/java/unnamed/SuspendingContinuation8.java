/*
 * Continuation frame for suspending calls to ContinuationOwner.process. Resuming stores the
 * result, sets the top bit of label, and calls process again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation8 extends ContinuationImpl {
    public int label;
    public final ContinuationOwner owner;
    public Object result;

    public SuspendingContinuation8(ContinuationOwner continuationOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object processed = this.owner.process(null, null, null, this);
        // The suspension marker is passed back unchanged; any other value is wrapped in a Result.
        return processed == CoroutineSingletons.COROUTINE_SUSPENDED ? processed : new Result(processed);
    }
}
