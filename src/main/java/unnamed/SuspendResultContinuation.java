/*
 * Holds resumption state for a suspend call on dd9.c. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters c with this continuation. A result that is not the
 * suspension marker comes back wrapped in i88.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation extends ContinuationImpl {

	public Object result;

	public int label;

	public final dd9 owner;

	public SuspendResultContinuation(dd9 obj, Continuation continuationBase) {
		super(continuationBase);
		this.owner = obj;
	}

	@Override // unnamed.ContinuationBase
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Object coroutineSuspended = this.owner.c(null, this);
		return coroutineSuspended == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineSuspended : new i88(coroutineSuspended);
	}
}
