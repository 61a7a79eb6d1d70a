/*
 * Lazy value that runs its initializer on the first getValue and caches the result. It uses no
 * locking, so concurrent first calls may each run the initializer.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy implements Lazy, Serializable {
    public Object _value;
    public ValueInitializer initializer;

    @Override // kotlin.Lazy
    public final Object getValue() {
        // The initializer must be set before the first read; checkNotNull throws if it is missing.
        if (this._value == QueueSentinels.UNINITIALIZED) {
            ValueInitializer init = this.initializer;
            Intrinsics.checkNotNull(init);
            this._value = init.invoke();
            // Dropping the initializer after use lets it, and anything it captures, be
            // garbage-collected.
            this.initializer = null;
        }
        return this._value;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this._value != QueueSentinels.UNINITIALIZED;
    }

    public final String toString() {
        // toString never triggers initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
