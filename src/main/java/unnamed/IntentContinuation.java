/*
 * Holds the resumable state of IntentHolder.process across suspension. invokeSuspend stores the
 * result, sets the top bit of label to mark a resumed call, and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IntentContinuation extends ContinuationImpl {
	public IntentHolder previousHolder;
    public FlowState flowState;
    public final IntentHolder holder;
    public Object result;
    public int label;

    public IntentContinuation(IntentHolder intentHolder, Continuation continuation2) {
        super(continuation2);
		holder = intentHolder;
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.process(null, this);
    }
}
