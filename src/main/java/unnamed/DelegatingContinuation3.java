/*
 * Coroutine continuation that re-enters FlowCollectorWrapper.collect with itself after a
 * suspension. Before calling collect it stores the resumed result and sets the sign bit of state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollectorWrapper owner;

    public DelegatingContinuation3(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.owner = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
