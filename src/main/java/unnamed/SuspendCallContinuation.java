/*
 * Holds the saved locals and resume label of SuspendCallTarget.call across suspensions. On resume
 * it records the result, sets the label's sign bit and calls call again with a null first argument
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final SuspendCallTarget owner;
    public SuspendCallTarget cachedOwner;
    public Object savedValue;
    public CallHelper savedHelper;
    public Object savedArg;
    public Object result;
    public int label;

    public SuspendCallContinuation(SuspendCallTarget target, Continuation continuation) {
        super(continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
