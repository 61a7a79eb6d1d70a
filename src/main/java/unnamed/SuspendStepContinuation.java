/*
 * Continuation holding resume state for a SuspendStep; resuming stores the result and re-enters
 * the owner with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public SuspendStep instance;
    public Object result;
    public int label;
    public FunctionBase step;
    public final SuspendStep owner;

    public SuspendStepContinuation(SuspendStep suspendStep, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits; whatever the owner returns, including a
        // suspended marker, goes back unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
