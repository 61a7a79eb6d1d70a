/*
 * Holds a lock object plus volatile callback and dispatcher slots, which each constructor fills in
 * its own way; the SessionSource form sets only the lock and leaves both slots null.
 */
package unnamed;

import java.util.ArrayList;

public final class LocationSession {
    public final Object lock;
    public volatile Object callbacks;
    public volatile Object dispatcher;

    public LocationSession(NodeRange nodeRange) {
        LockToken lockToken = LockToken.INSTANCE;
        this.lock = lockToken;
        this.callbacks = nodeRange;
        ColorKt.validateName("GetCurrentLocation");
        this.dispatcher = new RangeDispatcher(nodeRange);
    }

    public LocationSession(ListenerRegistry registry) {
        ExecutorConfig executorConfig = new ExecutorConfig(2);
        DynamiteHelper dynamiteHelper = new DynamiteHelper(15);
        this.dispatcher = executorConfig;
        this.lock = new ArrayList();
        this.callbacks = dynamiteHelper;
        // The listener is registered last, after every field is assigned, so it receives an object
        // that is already set up.
        registry.addListener(new SessionListener(0, this));
    }

    public LocationSession(SessionSource source) {
        this.lock = source;
    }
}
