/*
 * Wraps an UpstreamFlow and forwards collection to it unchanged, while fusion requests go through
 * SharedFlowFusion.fuse with this wrapper as the source.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FlowDelegate implements ScopedInterface, ResultCallback11, f84 {

    public final ScopedInterface delegate;

    public FlowDelegate(UpstreamFlow upstream) {
        this.delegate = upstream;
    }

    /**
     * The collector and continuation pass straight to the wrapped flow.
     */
    @Override
    public final Object b(bx3 collector, Continuation continuation) {
        return this.delegate.b(collector, continuation);
    }

    /**
     * Context, capacity and overflow choice reach fuse as given.
     */
    @Override
    public final ResultCallback11 c(CoroutineContext context, int capacity, bq0 onBufferOverflow) {
        return SharedFlowFusion.fuse(this, context, capacity, onBufferOverflow);
    }
}
