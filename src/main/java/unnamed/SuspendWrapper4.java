/*
 * Continuation object for a suspending ApiClient.execute call. On resumption it records the
 * incoming value and sets the sign bit of labelBits. It then re-enters execute with null arguments
 * and itself as the continuation. A COROUTINE_SUSPENDED return is passed straight up; any other
 * outcome is wrapped in a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper4 extends ContinuationImpl {
    public final ApiClient owner;

    public int labelBits;

    public Object result;

    public SuspendWrapper4(ApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = owner.execute(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
