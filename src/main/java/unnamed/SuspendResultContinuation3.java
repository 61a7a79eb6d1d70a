/*
 * Continuation that, when resumed, stores the incoming result and re-enters body with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation3 extends ContinuationImpl {
    public final SuspendBody body;
    public int label;
    public Object result;

    public SuspendResultContinuation3(SuspendBody body, Continuation continuation2) {
        super(continuation2);
        this.body = body;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower label bits intact while setting a flag the body
        // can read on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
