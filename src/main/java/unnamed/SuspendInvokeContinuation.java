/*
 * Continuation used when a suspending call in SuspendCalls.runSuspending resumes: it stores the
 * resumed value, marks label and re-enters runSuspending with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendInvokeContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return SuspendCalls.runSuspending(null, this);
    }
}
