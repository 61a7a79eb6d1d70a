/*
 * Holds the suspended state of DriverAuthManager.authorize between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
    public final DriverAuthManager owner;
    public Object result;
    public int label;

    public SuspendingCallContinuation2(DriverAuthManager obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, so authorize can continue from the
        // saved step instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return DriverAuthManager.authorize(this.owner, null, null, false, null, this);
    }
}
