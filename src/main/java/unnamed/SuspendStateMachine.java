/*
 * Continuation for a suspending call into SuspendStateHelper.run: on resume it stores the result
 * and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public SuspendedCall call;
    public ValueHolder holder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call to run as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SuspendStateHelper.run(null, 0L, this);
    }

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }
}
