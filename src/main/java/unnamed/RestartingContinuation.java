/*
 * Continuation frame for SuspendAction.execute. When resumed, it stores the result, sets bit 31 of
 * resumeFlags and calls execute again with itself, so execute can tell it is resuming rather than
 * starting fresh.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RestartingContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final SuspendAction owner;

    public RestartingContinuation(final SuspendAction owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
