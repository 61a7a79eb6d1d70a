/*
 * Coroutine continuation for SessionRepository2.load. On resume it stores the result, sets the
 * sign bit of label and calls load again, passing itself along with null and zero arguments. A
 * suspended marker is returned unchanged; any other outcome is wrapped in Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
	public Object result;
	// the sign bit marks this continuation as resumed
	public int label;

	public final SessionRepository2 owner;

	public ResumeContinuation5(SessionRepository2 repository, Continuation completion) {
		super(completion);
		this.owner = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.owner.load(null, 0, 0, this);
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
	}
}
