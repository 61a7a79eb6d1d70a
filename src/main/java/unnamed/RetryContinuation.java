/*
 * Coroutine continuation for RetryingCall.execute. On resume it stores the result, sets the sign
 * bit of label, and calls execute again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public RetryingCall target;
    public Object result;
    public final RetryingCall callable;
    public int label;

    public RetryContinuation(final RetryingCall callable, final Continuation continuation) {
        super(continuation);
        this.callable = callable;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return callable.execute(null, this);
    }
}
