/*
 * Item carrying a required non-null key; it passes its int to ItemBase and returns that key from
 * getKey.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedItem extends ItemBase {
    public final Object key;

    public KeyedItem(int i, Object obj) {
        super(i);
        Intrinsics.checkNotNullParameter(obj, "key");
        this.key = obj;
    }

    @Override // unnamed.ItemBase
    public final Object getKey() {
        return this.key;
    }
}
