/*
 * Resume frame for `SuspendDelegate`'s suspend call. It stores the resume value and sets `label`'s
 * top bit, which Kotlin's state machine uses to reuse this frame. It then re-enters the owner's
 * `invoke` with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public SuspendCallState(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.owner = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
