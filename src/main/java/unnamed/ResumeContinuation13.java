/*
 * Holds the state that FlowKt2.collect keeps across a suspension: its collector objects, the last
 * result and the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation13 extends ContinuationImpl {
    public FlowState collector;
    public ConditionLoop flowCollector;
    public Object result;
    public int label;

    public ResumeContinuation13(Continuation completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so collect continues from
        // label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return FlowKt2.collect(null, null, this);
    }
}
