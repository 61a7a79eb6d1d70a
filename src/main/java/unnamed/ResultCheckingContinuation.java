/*
 * Continuation step that rethrows the exception held by a failed Result and otherwise returns the
 * result unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResultCheckingContinuation extends ContinuationImpl {
    public ResultCheckingContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);

        return result;
    }
}
