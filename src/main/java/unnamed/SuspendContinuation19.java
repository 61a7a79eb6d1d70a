/*
 * Continuation for a suspending ApiClient.execute call. On resume it stores the result, sets the
 * sign bit of label as Kotlin's resume marker, and calls execute again with itself, passing
 * COROUTINE_SUSPENDED through and wrapping any other value in Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation19 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient owner;

    public SuspendContinuation19(ApiClient apiClient, Continuation continuationBase) {
        super(continuationBase);
        owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object obj2 = owner.execute(null, this);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
