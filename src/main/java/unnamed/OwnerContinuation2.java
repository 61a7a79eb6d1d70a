/*
 * Continuation for a suspend call of StateMachine: on resume it keeps the result, sets the sign
 * bit of bitmask to mark the resumption, and re-enters owner.runWith with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation2
        extends ContinuationImpl
{
    public Object result;
    public int bitmask;
    public final StateMachine owner;

    public OwnerContinuation2(StateMachine stateMachine, Continuation continuation2) {
        super(continuation2);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.runWith(null, this);
    }
}
