/*
 * Continuation frame for a suspend call on SuspendTask, where public fields keep values across
 * suspension points and label records progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationImpl {
    public PartnerAuthController holder;
    public final SuspendTask owner;
    public Object fifth;
    public Object first;
    public Object fourth;
    public Object input;
    public int label;
    public Object second;
    public Object seventh;
    public Object sixth;
    public Object third;

    public ContinuationState2(SuspendTask owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Stores the resumed result, sets the sign bit of label, and then re-enters execute with
        // this same frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
