/*
 * Continuation frame for a suspending ComposeUpdaters.runUpdate call. Its fields hold that call's
 * working state while it is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResult extends ContinuationImpl {
    public ResultState stateRef;
    public ResultCallback resultCallback;
    public FlagHolder flagHolder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters runUpdate with null arguments, so only this frame carries the state needed to
        // resume.
        return ComposeUpdaters.runUpdate(null, null, null, null, this);
    }

    public SuspendResult(CoroutineContinuation continuation) {
        super(continuation);
    }
}
