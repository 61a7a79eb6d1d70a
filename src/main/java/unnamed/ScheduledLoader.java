/*
 * Keeps one LocalBroadcasts built from fixed settings and a source resolved for a LayoutDirection.
 * update reuses it unless there is none yet, the direction has changed, or the cached one reports
 * it is stale.
 */
package unnamed;

import java.util.List;

public final class ScheduledLoader {

    public final AnnotatedText config;

    public final DefaultProcessSettings source;

    public final int maxConnections;

    public final int maxRetries;

    public final boolean enabled;

    public final int concurrency;

    public final DensityScale listener;

    public final TextStyleHolder errorHandler;

    public final List pending;

    public LocalBroadcasts cachedSession;

    public LayoutDirection lastParam;

    /**
     * flags is ignored. The connection limit, retry count and concurrency are fixed at
     * Integer.MAX_VALUE, 1 and 1, and pending always starts as the empty list.
     */
    public ScheduledLoader(AnnotatedText config, DefaultProcessSettings source, boolean enabled, DensityScale listener, TextStyleHolder errorHandler, int flags) {
        this.config = config;
        this.source = source;
        this.maxConnections = Integer.MAX_VALUE;
        this.maxRetries = 1;
        this.enabled = enabled;
        this.concurrency = 1;
        this.listener = listener;
        this.errorHandler = errorHandler;
        this.pending = EmptyList.INSTANCE;
    }

    /** Rebuilds the cached session when the direction changes or the cached one is stale. */
    public final void update(LayoutDirection direction) {
        LocalBroadcasts cached = this.cachedSession;
        // The direction is compared by reference. A null first call with no cache still builds,
        // because cached is null.
        if (cached == null || direction != this.lastParam || cached.isStale()) {
            this.lastParam = direction;
            // The source is re-resolved for the new direction before rebuilding.
            DefaultProcessSettings down = ml4.a0(this.source, direction);
            cached = new LocalBroadcasts(this.config, down, this.pending, this.listener, this.errorHandler);
        }
        // Written back even when reused, so a rebuilt value replaces the stale one.
        this.cachedSession = cached;
    }
}
