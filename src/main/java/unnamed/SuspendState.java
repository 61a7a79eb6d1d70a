/*
 * Suspension frame for a call of SuspendBlockWrapper.resolveResult, holding its label, saved
 * values and last result. invokeSuspend stores the result, sets the sign bit of label to mark the
 * frame as resumed, and re-enters resolveResult with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendState extends ContinuationImpl {
    public int label;
    public FlowCollector continuation;
    public Object result;
    public final SuspendBlockWrapper function;
    public SuspendBlockWrapper wrapper;

    public SuspendState(SuspendBlockWrapper function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.function.resolveResult(null, this);
    }
}
