/*
 * Kotlin coroutine continuation for FlingState.execute: when resumed, it stores the result and
 * calls execute again with itself, so that call can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public FlingState savedState;
    public int label;
    public Object result;
    public final FlingState owner;

    public ResumeContinuation6(FlingState flingState, Continuation continuation) {
        super(continuation);
        this.owner = flingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The three null arguments and this continuation send execute down its resume path rather
        // than a fresh call.
        return this.owner.execute(null, null, null, this);
    }
}
