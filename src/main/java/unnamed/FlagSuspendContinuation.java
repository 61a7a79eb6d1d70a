/*
 * Carries the suspended state of FlagController.await between resumptions: the fields keep saved
 * locals and the label marks the resume point. On resume it stores the result, sets the label's
 * sign bit and calls await again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagSuspendContinuation extends ContinuationImpl {
    public boolean flag;
    public StateHolder savedState;
    public Object result;
    public int label;
    public final FlagController owner;

    public FlagSuspendContinuation(FlagController controller, Continuation continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(false, null, this);
    }
}
