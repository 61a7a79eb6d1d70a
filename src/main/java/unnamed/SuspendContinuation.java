/*
 * Resumes ApiClient.execute: stores the value it is resumed with, flags label, and re-enters
 * execute passing five nulls and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public SuspendContinuation(ApiClient client, Continuation completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 turns on only the top bit, so label 2 reads 0x80000002 afterwards.
        label = this.label | 0x80000000;
        Object returnValue = this.owner.execute(null, null, null, null, null, this);
        // Only COROUTINE_SUSPENDED is returned raw; any value execute completes with is boxed in a
        // Result.
        Object result_ = (Object)((returnValue == CoroutineSingletons.COROUTINE_SUSPENDED) ? returnValue : new Result(returnValue));
        return result_;
    }
}
