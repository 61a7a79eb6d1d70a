/*
 * Continuation frame for a SuspendBlock call. On resume it stores the result, marks the label and
 * re-invokes the block with null arguments and itself. A suspended marker is passed through as-is,
 * and any other value is wrapped in Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationState extends ContinuationImpl {

    public final SuspendBlock owner;
    public SuspendBlock delegate;
    public int label;
    public Object result;

    public SuspendContinuationState(SuspendBlock coroutine2, Continuation completion) {
        super(completion);
        this.owner = coroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invoke = owner.invoke(null, null, this);
        // COROUTINE_SUSPENDED means the call will resume later through this frame, so it must be
        // returned unwrapped.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return new Result(invoke);
    }
}
