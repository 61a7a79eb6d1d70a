/*
 * Keeps the suspended state of a call into SuspendingCall.execute and resumes that call with the
 * delivered result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public SuspendingCall delegate;
    public Object result;
    public int state;
    public final SuspendingCall caller;

    public ResultContinuation6(SuspendingCall suspendingCall, Continuation continuationBase) {
        super(continuationBase);
        this.caller = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering execute with this same continuation.
        this.state |= Integer.MIN_VALUE;
        return this.caller.execute(this);
    }
}
