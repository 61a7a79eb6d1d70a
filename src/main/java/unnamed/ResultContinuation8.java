/*
 * Holds the suspended state of SuspendHandler.handle. On resumption it stores the result and calls
 * handle again with itself, so execution continues from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation8 extends ContinuationImpl {
	public int label;
	public Object result;
	public final SuspendHandler owner;
	
	public ResultContinuation8(SuspendHandler owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks this continuation as being resumed rather than freshly passed in.
		this.label |= Integer.MIN_VALUE;
		return this.owner.handle(null, this);
	}
}
