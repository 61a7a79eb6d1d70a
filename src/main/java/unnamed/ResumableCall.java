/*
 * Continuation for a suspended AttachViewState.update call: the fields keep saved locals and the
 * resumed result, and resuming re-enters update with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public AttachViewState savedState;
    public StateEntry savedEntry;
    public StateEvent savedEvent;
    public Object result;
    public int state;

    public final AttachViewState target;

    public ResumableCall(AttachViewState target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed before re-entering the target
        this.state |= Integer.MIN_VALUE;
        // The return value of update goes straight back to the coroutine machinery.
        return target.update(null, this);
    }
}
