/*
 * Resume state for TextInputSessions.runSession. On resume it stores the result, sets the label's
 * sign bit and re-enters runSession with null arguments, then always returns COROUTINE_SUSPENDED
 * whatever runSession returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TextInputSessions.runSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
