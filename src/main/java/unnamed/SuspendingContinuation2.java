/*
 * Continuation for ml5.c: on resume it stores the value and re-enters c with itself. It returns
 * the suspension marker unchanged and wraps any other result in i88.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ml5 owner;

    public SuspendingContinuation2(ml5 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call to c as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.c(null, null, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new i88(obj);
    }
}
