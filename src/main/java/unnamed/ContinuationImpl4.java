/*
 * Continuation object for a suspending SuspendingJob function: on resume it stores the incoming
 * result, flags its label, and re-enters SuspendingJob.continueCoroutine with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl4 extends ContinuationImpl {

	public SuspendingJob pending;
	public Object result;
	public int label;
	public final SuspendingJob owner;

	public ContinuationImpl4(SuspendingJob owner, Continuation continuationBase) {
		super(continuationBase);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks the continuation as resumed
		this.label |= Integer.MIN_VALUE;
		return SuspendingJob.continueCoroutine(owner, this);
	}
}
