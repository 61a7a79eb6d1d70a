/*
 * Kotlin coroutine continuation frame for SuspendingOwnerAlt.emit. It holds the resumed result and
 * state across suspensions, and on resumption it calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation16 extends ContinuationImpl {
    public int state;
    public Object result;
    public final SuspendingOwnerAlt function;

    public PendingEmission pending;

    public SuspendContinuation16(SuspendingOwnerAlt suspendingOwnerAlt, Continuation continuation2) {
        super(continuation2);
        this.function = suspendingOwnerAlt;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so emit can tell a resumption from a
        // fresh call before it reads its state.
        this.state |= Integer.MIN_VALUE;
        return this.function.emit(null, this);
    }
}
