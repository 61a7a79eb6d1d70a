/*
 * Coroutine continuation for a SuspendHelper suspend call. It keeps spilled locals and the state
 * label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public SuspendHelper L$0;
    public PendingState L$1;
    public Object result;
    public int label;
    public final SuspendHelper this$0;

    public SuspendContinuation18(SuspendHelper assistingHandler, Continuation $completion) {
        super($completion);
        this.this$0 = assistingHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as resumed, so resume reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(this.this$0, null, this);
    }
}
