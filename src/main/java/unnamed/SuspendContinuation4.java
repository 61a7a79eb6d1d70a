/*
 * Continuation for a suspending call of SuspendFunctionHost.callSuspend. On resume it stores the
 * result, sets the label's sign bit and calls back into its owner with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public SuspendFunctionHost savedHost;
    public Object result;
    public int label;
    public final SuspendFunctionHost owner;

    public SuspendContinuation4(SuspendFunctionHost host, Continuation continuation) {
        super(continuation);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
