/*
 * Holds an ActiveResource weakly, registered with a reference queue, alongside its non-null cache
 * key, a holder slot that starts null, and the resource's memoryCacheable flag copied at
 * construction.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class KeyedWeakRef extends WeakReference {
    public DecodedResource holder;
    public final boolean retained;
    public final CacheKey2 key;

    public KeyedWeakRef(CacheKey2 cacheKey, ActiveResource activeResource, ReferenceQueue referenceQueue) {
        super(activeResource, referenceQueue);
        GuardUtil.checkNotNull(cacheKey, "Argument must not be null");
        this.key = cacheKey;
        this.holder = null;
        this.retained = activeResource.memoryCacheable;
    }
}
