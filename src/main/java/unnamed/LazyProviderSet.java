/*
 * Builds a set of values lazily from a set of providers. The first get() calls each pending
 * provider once, collects the results into a concurrent set and drops the pending set; later calls
 * reuse the built set. drainPending adds further provider results into an existing set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyProviderSet implements Provider {
    /**
     * Volatile because get() reads it without the lock, and it is assigned only after the new set
     * is filled.
     */
    public volatile Set providers;
    public volatile Set pendingProviders;

    /**
     * Needs both sets non-null: providers must already exist and pendingProviders must not yet
     * have been consumed.
     */
    public final synchronized void drainPending() {
        for (Object o : this.pendingProviders) {
            Provider provider = (Provider) o;
            this.providers.add(provider.get());
        }

        this.pendingProviders = null;
    }

    @Override
    public final Object get() {
        if (this.providers == null) {
            synchronized (this) {
                if (this.providers == null) {
                    Set built = Collections.newSetFromMap(new ConcurrentHashMap());
                    for (Object o : this.pendingProviders) {
                        built.add(((Provider) o).get());
                    }
                    this.pendingProviders = null;
                    this.providers = built;
                }
            }
        }
        return Collections.unmodifiableSet(this.providers);
    }
}
