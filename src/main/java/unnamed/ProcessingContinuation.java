/*
 * Suspension record for ScopedLaunchLambda.collectChangedKeys: on resume it stores the value, sets
 * the top bit of flags and calls that method again with itself, so result, flags and savedIndices
 * carry state across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessingContinuation extends ContinuationImpl {

    public Object result;
    public int flags;
    public int[] savedIndices;
    public final ScopedLaunchLambda owner;

    public ProcessingContinuation(ScopedLaunchLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collectChangedKeys(null, this);
    }
}
