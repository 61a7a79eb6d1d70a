/*
 * Item carrying a position for the base class and a non-null key that getKey returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedValue extends ItemBase {
    public final Object key;

    public KeyedValue(int pos, Object key) {
        super(pos);
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
