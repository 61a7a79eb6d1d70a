/*
 * Continuation state for a suspend call to ResultSource.fetch. On resume it stores the result and
 * calls fetch again with null arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultSource owner;

    public SuspendInvokeContinuation2(ResultSource resultSource, Continuation continuation) {
        super(continuation);
        this.owner = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's continuation convention, setting the sign bit of label marks this call to
        // fetch as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.owner.fetch(null, null, this);
        if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        // A result that did not suspend is returned wrapped in ResultWrapper.
        return new ResultWrapper(fetched);
    }
}
