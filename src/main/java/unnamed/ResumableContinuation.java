/*
 * A coroutine continuation for owner.execute whose fields keep the state of a suspended call. On
 * resume it stores the result, sets the sign bit of resumeState, and calls execute again with
 * nulls for the other arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public SuspendFunction suspendFunction;
    public ActivityLauncher launcher;
    public Labeled labeled;
    public RequestBody requestBody;
    public String stateName;
    public int resumeState;
    public Object result;
    public final SuspendFunction owner;

    public ResumableContinuation(SuspendFunction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, this);
    }
}
