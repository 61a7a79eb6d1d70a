/*
 * Resume frame for `SuspendFlow`'s suspend call. It stores the resume value and sets `label`'s top
 * bit, which Kotlin's state machine uses to reuse this frame. It then re-enters the owner's
 * `invoke` with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallStateAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFlow owner;

    public SuspendCallStateAlt(SuspendFlow suspendFlow, Continuation continuation) {
        super(continuation);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
