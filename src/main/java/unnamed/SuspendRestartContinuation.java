/*
 * Continuation state for the suspending SuspendingLoader.load. On resume it stores the result,
 * sets the high bit of label, and calls load again with the outer loader, a null argument and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    /**
     * The loader that load resumes on; it is fixed at construction.
     */
    public final SuspendingLoader outer;

    public SuspendRestartContinuation(SuspendingLoader loader, Continuation completion) {
        super(completion);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // High bit marks the continuation as resumed for the suspending call.
        this.label |= 0x80000000;
        return SuspendingLoader.load(this.outer, null, this);
    }
}
