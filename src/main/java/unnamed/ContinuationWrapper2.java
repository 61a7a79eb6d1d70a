/*
 * Continuation state for a Kotlin suspend call on a SuspendFunction: invokeSuspend stores the
 * resumed value, flags label and re-enters the owner with this same continuation object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public int label;
    public final SuspendFunction owner;
    public Object result;

    public ContinuationWrapper2(SuspendFunction composerImpl, Continuation continuation) {
        super(continuation);
        this.owner = composerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The owner is called again with a null argument, so result and the flagged label are what
        // it has to resume from.
        return this.owner.invoke(null, this);
    }
}
