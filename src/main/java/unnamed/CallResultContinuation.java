/*
 * Continuation for a suspending call on `owner.a`. Each resume stores the result, flags the label
 * and calls `a` again, passing null arguments and this object. The marker is returned if that call
 * suspends again; otherwise the value is wrapped in `i88`.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ak5 owner;

    public CallResultContinuation(ak5 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention that tells the callee it is being
        // resumed with this continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object a = this.owner.a(null, null, null, this);
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return new i88(a);
    }
}
