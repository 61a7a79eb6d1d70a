/*
 * Continuation state for a suspending load on SuspendingLoader: it stores the resumed result and a
 * state label, and on resume calls load again with itself. Setting the sign bit of label follows
 * the Kotlin coroutine convention that marks the call as a resumption rather than a fresh call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public SuspendContinuation14(SuspendingLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
