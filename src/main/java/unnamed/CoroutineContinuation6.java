/*
 * Continuation for FlowKt2.runSuspend: on resumption it stores the result, sets the sign bit of
 * label, and re-enters runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation6 extends ContinuationImpl {
    public SpilledLocal spilledLocal;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowKt2.runSuspend(null, null, this);
    }

    public CoroutineContinuation6(SuspendContinuation continuation) {
        super(continuation);
    }
}
