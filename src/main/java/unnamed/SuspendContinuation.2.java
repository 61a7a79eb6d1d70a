/*
 * Holds the resumable state of SuspendBlockWrapper.resolveResult across suspension: a saved long,
 * a wrapper, a state and an error. invokeSuspend records the result, flags the top bit of label
 * and re-enters resolveResult.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendBlockWrapper wrapper;
    public long savedValue;
    public SuspendBlockWrapper blockWrapper;
    public SuspendState continuation;
    public Object result;
    public Throwable error;
    public int label;

    public SuspendContinuation(SuspendBlockWrapper wrapper1, Continuation continuation2) {
        super(continuation2);
        this.wrapper = wrapper1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.resolveResult(null, this);
    }
	}
