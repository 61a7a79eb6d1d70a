/*
 * Continuation for a suspend call of owner.invoke. When resumed, it stores the result, marks
 * label's sign bit and calls owner.invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation4 extends ContinuationImpl {

    public final SuspendOwner owner;
    public Object result;
    public int label;

    public CoroutineContinuation4(SuspendOwner suspendLambda, Continuation continuation) {
        super(continuation);
        this.owner = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.invoke(null, null, null, this);
        // The suspension marker is passed back as is so the caller suspends too; any other outcome
        // is wrapped in a Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
