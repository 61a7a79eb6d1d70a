/*
 * Continuation that keeps the saved fields of SuspendingOperation.process across a suspension and
 * resumes that call with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public SuspendingOperation owner;
    public DataSource lock;
    public Object result;
    public SuspendingContinuation pending;
    public MutableFlow mac;
    public int label;
    public final SuspendingOperation this$0;

    public SuspendingContinuation7(SuspendingOperation operation, Continuation continuation) {
        super(continuation);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before process is re-entered; whatever process returns,
        // this method reports COROUTINE_SUSPENDED.
        this.label |= Integer.MIN_VALUE;
        SuspendingOperation.process(this.this$0, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
