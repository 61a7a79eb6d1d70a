/*
 * Continuation for ApiClient.query: on resume it stores the incoming result, marks label, and
 * calls query again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResumeContinuation(ApiClient client, Continuation completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits; label 1 becomes 0x80000001.
        label = this.label | 0x80000000;
        Object returnValue = this.owner.query(null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller stays suspended; any other
        // value is wrapped in a new Result.
        Object result_ = (Object)((returnValue == CoroutineSingletons.COROUTINE_SUSPENDED) ? returnValue : new Result(returnValue));
        return result_;
    }
}
