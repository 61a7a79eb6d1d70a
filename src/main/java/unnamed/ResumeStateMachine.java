/*
 * A continuation for SuspendingCaller.call. Its fields hold values the call keeps across
 * suspension. On resume it stores the result, marks stateFlags and calls back into call with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachine extends ContinuationImpl {

    public Func0 resumeTarget;
    public long elapsed;
    public FlowState delegate;

    public Object result;

    public int stateFlags;

    public final SuspendingCaller owner;

    public ResumeStateMachine(SuspendingCaller owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower state bits as
        // they were.
        stateFlags |= Integer.MIN_VALUE;
        return owner.call(0L, null, this);
    }
}
