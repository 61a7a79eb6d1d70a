/*
 * Holds the suspended state for MessageFlow.b: invokeSuspend saves the resumed value, sets the top
 * bit of labelBits, and calls MessageFlow.b again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public MessageCollector continuation;
    public final MessageFlow owner;

    public ContinuationState4(final MessageFlow flow, final Continuation completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b((Object) null, this);
    }
}
