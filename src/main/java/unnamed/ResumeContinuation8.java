/*
 * Continuation that resumes a suspend call of owner: it stores the result, sets the top bit of
 * label and calls owner again with itself, returning COROUTINE_SUSPENDED unchanged and wrapping
 * any other value in a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public ResumeContinuation8(SuspendOwner suspendLambda, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendLambda;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object invoke = this.owner.invoke(null, null, this);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return new Result(invoke);
    }
}
