/*
 * Continuation for a suspend call on buffer: on resume it stores the result, sets the sign bit of
 * state, and calls buffer.invoke with itself so the call can carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    public Buffer savedBuffer;
    public SavedValue savedValue;
    public Object result;
    public int state;
    public final Buffer buffer;

    public ResumeContinuation7(Buffer buffer, Continuation continuationBase) {
        super(continuationBase);
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend call.
        this.state |= Integer.MIN_VALUE;
        return this.buffer.invoke(this);
    }
}
