/*
 * Runs collection through a ScopedBlock built from this node and the collector. create copies the
 * node for a new context, capacity and overflow policy, keeping the owner and upstream.
 * collectUpstream returns COROUTINE_SUSPENDED when AppContainer.runBlockingSuspend suspends, and
 * Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScopedOwner extends EventCounter
{
	public final SuspendLambda owner;
	
	public ScopedOwner(BindingInflater owner, ResultCallback11 upstream, CoroutineContext context, int capacity, OverflowPolicy overflow) {
		super(capacity, overflow, context, upstream);
		// The owner is stored as a SuspendLambda, and create casts it back to BindingInflater, so
		// it must be both.
		this.owner = (SuspendLambda) owner;
	}
	
	@Override
	public final EventSyncer create(CoroutineContext context, int capacity, OverflowPolicy overflow) {
		return new ScopedOwner((BindingInflater) this.owner, this.upstream, context, capacity, overflow);
	}
	
	@Override
	public final Object collectUpstream(bx3 collector, Continuation continuation) {
		ScopedBlock blk = new ScopedBlock(this, collector, null);
		Object result = AppContainer.runBlockingSuspend(blk, continuation);
		Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
		if (result == obj) return obj;
		return Unit.INSTANCE;
	}
}
