/*
 * Continuation that, on resume, stores the value in result, sets the sign bit of state and
 * re-enters ApiClient.execute with itself and null for the other three arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ApiClient owner;

    public DelegatingResultContinuation(ApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object value = this.owner.execute(null, this, null, null);
        // The suspension marker passes through as is; any other value is wrapped in a Result
        // before being returned.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }

}
