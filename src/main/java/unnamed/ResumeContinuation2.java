/*
 * Coroutine continuation for owner.resume: each resumption stores the result, sets the sign bit of
 * label, and calls resume again passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {

	public final ContinuationOwner owner;
	public Object result;
	public int label;

	public ResumeContinuation2(ContinuationOwner owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.resume(null, this);
	}
}
