/*
 * Wraps a SavedStateEntry as a value source: collect and getValue delegate straight to it. fuse
 * returns this same wrapper only for small DROP_OLDEST buffers and otherwise hands off to
 * FlowFusion.fuse.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class StateFlowWrapper implements ValueSource, ResultCallback11, FusibleSource {
    public final ValueSource upstream;

    public StateFlowWrapper(SavedStateEntry savedStateEntry) {
        this.upstream = savedStateEntry;
    }

    @Override
    public Object collect(bx3 collector, Continuation continuation2) {
        return this.upstream.collect(collector, continuation2);
    }

    // Already conflated: keeps itself for small buffers that drop the oldest value.
    @Override
    public ResultCallback11 fuse(CoroutineContext context, int i, OverflowMode overflow) {
        // Examples: (1, DROP_OLDEST) and (-2, DROP_OLDEST) return this; (-1, DROP_OLDEST), (2,
        // DROP_OLDEST) or any other overflow mode go to FlowFusion.fuse.
        return ((i < 0 || i >= 2) && i != -2 || overflow != OverflowMode.DROP_OLDEST) ? FlowFusion.fuse(this, context, i, overflow) : this;
    }

    @Override
    public Object getValue() {
        return this.upstream.getValue();
    }
}
