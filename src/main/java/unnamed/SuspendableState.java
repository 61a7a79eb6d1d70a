/*
 * Continuation frame passed to SuspendStateMachine.run, with fields for progress values, indices,
 * and scope, flow and channel objects; resuming re-enters run with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendableState extends ContinuationImpl {
    public Object pendingResult;
    public int suspendFlags;
    public int stateIndex;
    public int labelIndex;
    public int resultIndex;
    public float startProgress;
    public float endProgress;
    public float currentProgress;
    public Dispatcher scope;
    public FlowState sharedFlowHolder;
    public f38 channelHolder;
    public FlagHolder flowHolder;

    public SuspendableState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pendingResult = result;
        // Sets the top bit and keeps the lower bits; the other arguments passed to run are only
        // null or 0.
        suspendFlags |= Integer.MIN_VALUE;
        return SuspendStateMachine.run(null, 0, 0, null, this);
    }
}
