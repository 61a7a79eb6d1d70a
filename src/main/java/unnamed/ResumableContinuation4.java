/*
 * Continuation for a suspend call on SuspendFunctionHost. On resume it stores the result, sets the
 * sign bit of label and calls owner.run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFunctionHost owner;
    public SuspendFunctionHost delegate;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }

    public ResumableContinuation4(SuspendFunctionHost wrapper, Continuation continuation) {
        super(continuation);
        this.owner = wrapper;
    }
}
