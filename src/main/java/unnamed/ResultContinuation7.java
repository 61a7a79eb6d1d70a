/*
 * Continuation frame for a suspended emit on a Job: when resumed, it stores the result and calls
 * emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Job suspendFunction;

    public ResultContinuation7(Job suspendFunction, Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this as a resumed frame, so the re-entered emit reuses it.
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.emit(null, this);
    }
}
