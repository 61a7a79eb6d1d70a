/*
 * Memoizes a provider: the first get calls the wrapped factory under a lock and stores the value,
 * and later calls return it without locking.
 */
package unnamed;

public final class ScopedProvider2 implements PlaceholderMarker, ValueSupplier {
    /**
     * Sentinel separating "not yet computed" from any real value, including null.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;

    public volatile PlaceholderMarker factory;

    /**
     * A provider that is already a ValueSupplier is returned as it is, so it is not wrapped twice.
     */
    public static ValueSupplier ensureScoped(Supplier2 provider) {
        PlaceholderMarker providerImpl = AuthTokenHelper.wrapProvider(provider);
        return providerImpl instanceof ValueSupplier ? (ValueSupplier) providerImpl : new ScopedProvider2(providerImpl);
    }

    public static ScopedProvider2 ensureScopedProvider(Supplier2 provider) {
        PlaceholderMarker providerImpl = AuthTokenHelper.wrapProvider(provider);
        return providerImpl instanceof ScopedProvider2 ? (ScopedProvider2) providerImpl : new ScopedProvider2(providerImpl);
    }

    public ScopedProvider2(PlaceholderMarker factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        Object value1 = this.value;
        // Fast path: a volatile read of a computed value needs no lock.
        if (value1 != UNINITIALIZED) {
            return value1;
        }
        synchronized (this) {
            Object value2 = this.value;
            if (value2 == UNINITIALIZED) {

                value2 = this.factory.get();
                Object value3 = this.value;
                // The lock is reentrant, so a factory that calls back into get can store a value
                // first; a matching value is accepted, while a different one throws.
                if (value3 != UNINITIALIZED && value3 != value2) {
                    throw new IllegalStateException("Scoped provider was invoked recursively" +
                            " returning different results: " + value3 + " & " + value2 + ". This is likely" +
                            " due to a circular dependency.");
                }

                this.value = value2;
                // The factory reference is dropped once the value is set, and it is not read
                // again, because get returns the stored value first.
                this.factory = null;
            }
            return value2;
        }
    }
}
