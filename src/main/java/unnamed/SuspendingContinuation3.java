/*
 * Saves an execute call's request, flow and collector across suspensions, and re-enters execute
 * with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public final ContinuationOwner outer;
    public HttpRequest state;
    public FlowSource flow;
    public TypedHolder collector;
    public Object result;
    public int label;

    public SuspendingContinuation3(ContinuationOwner outerContext, Continuation continuation) {
        super(continuation);
        this.outer = outerContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells execute this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
