/*
 * Holds extras in a map filled with every entry of another bundle; get reads that map directly, so
 * an absent key yields null.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends ExtrasBundle {
    @Override
    public final Object get(ExtrasKey key) {
        return extras.get(key);
    }

    public MutableExtras(ExtrasBundle extrasBundle) {
        Intrinsics.checkNotNullParameter(extrasBundle, "initialExtras");
        LinkedHashMap linkedHashMap = extrasBundle.extras;
        Intrinsics.checkNotNullParameter(linkedHashMap, "initialExtras");
        this.extras.putAll(linkedHashMap);
    }

    /**
     * The int argument is ignored; the instance starts from EmptyExtras.
     */
    public MutableExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }
}
