package unnamed;

/**
 * Flow stage that keeps its owner when create() copies it with a new context, capacity or overflow
 * policy.
 */
public final class ScopedOwner extends EventCounter
{
	public final xh9 owner;
	
	public ScopedOwner(BindingInflater owner, ResultCallback11 upstream, ContextScope context, int capacity, OverflowPolicy overflow) {
		super(capacity, overflow, context, upstream);
		this.owner = (xh9) owner;
	}
	
	@Override
	public final EventSyncer create(ContextScope context, int capacity, OverflowPolicy overflow) {
		return new ScopedOwner((BindingInflater) this.owner, this.upstream, context, capacity, overflow);
	}
	
	@Override
	public final Object collectUpstream(bx3 collector, Continuation2 continuation) {
		ScopedBlock blk = new ScopedBlock(this, collector, null);
		Object result = AppContainer.runBlockingSuspend(blk, continuation);
		Object obj = r42.COROUTINE_SUSPENDED;
		// The suspension marker passes through unchanged; any other outcome becomes r7a.a.
		if (result == obj) return obj;
		return r7a.a;
	}
}
