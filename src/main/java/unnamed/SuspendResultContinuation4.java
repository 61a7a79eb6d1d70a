/*
 * Continuation frame for ResultSuspendFunction: on resume it stores the result and sets the high
 * flag bit, then calls the function again with this frame, so the function can pick up the stored
 * result and continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ResultSuspendFunction function;

    public SuspendResultContinuation4(ResultSuspendFunction function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks that the continuation was resumed with a result
        this.resultFlags |= Integer.MIN_VALUE;
        // The first argument is null; the function reads its input from result on this frame.
        return function.invoke(null, this);
    }
}
