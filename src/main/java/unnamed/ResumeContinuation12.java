/*
 * Continuation that resumes a suspended SuspendOperation.run call: it stores the resumed value,
 * marks label, and calls run again with itself so run can continue from the step where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation12 extends ContinuationImpl {

    public final SuspendOperation operation;
    public SuspendOperation savedOperation;
    public Object result;
    public int label;

    public ResumeContinuation12(SuspendOperation operation, Continuation continuationBase) {
        super(continuationBase);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption while keeping the low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.operation.run(null, null, this);
    }
}
