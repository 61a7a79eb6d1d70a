/*
 * Suspension frame for the static ConstraintTrackingWorker.e, holding a label, the last result and
 * saved values. Only owner is set at construction. invokeSuspend stores the result, sets the sign
 * bit of label to mark a resume, and calls e again with owner and this frame.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public ConstraintTrackingWorker worker;
    public WorkerRequest data;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker owner;

    public WorkerContinuation(ConstraintTrackingWorker worker, Continuation completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.owner, this);
    }
}
