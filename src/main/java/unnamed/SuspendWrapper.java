/*
 * Continuation frame that resumes a SuspendingCall and wraps a finished result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;

    public int label;

    public final SuspendingCall function;

    public SuspendWrapper(SuspendingCall function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The function is called again with this frame. The sign bit set just above lets the call
        // tell a resume apart from a first call.
        Object objB = this.function.call(null, this);
        if (objB == CoroutineState.COROUTINE_SUSPENDED) {
            return objB;
        }
        // A completed value is wrapped in a ResultBox. The suspended marker is returned unwrapped
        // so the caller keeps waiting.
        return new ResultBox(objB);
    }
}
