/*
 * Continuation for AppDiagnostics.handleEvent: on resume it stores the value in result, sets the
 * sign bit of state and calls handleEvent again with two nulls and itself; previousState and
 * previousSource are left untouched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendContinuation extends ContinuationImpl {
    public AppDiagnostics previousState;
    public EventSource previousSource;
    public Object result;
    public int state;
    public final AppDiagnostics owner;

    public DelegatingSuspendContinuation(AppDiagnostics owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, null, this);
    }

}
