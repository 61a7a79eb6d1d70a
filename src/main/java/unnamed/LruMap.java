/*
 * LinkedHashMap that, after each insertion, drops its eldest entry whenever the size exceeds
 * maxSize, unless maxSize is -1.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    public int maxSize;

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        int limit = this.maxSize;
        // -1 disables the size limit
        return limit != -1 && size() > limit;
    }
}
