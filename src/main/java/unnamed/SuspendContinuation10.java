/*
 * Continuation state for ConfigStore.load. Resuming stores the result, sets the sign bit of label
 * and calls load again with this continuation. The set bit lets load tell a resumption from a
 * first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigStore parent;

    public SuspendContinuation10(ConfigStore parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.load(null, this);
    }
}
