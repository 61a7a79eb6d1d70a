/*
 * Holds a single process-wide WeakHashMap, created once in the static initializer; an entry is
 * dropped once its key is no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class CacheHolder2 {
    public static final WeakHashMap cache;

    
    public static final CacheHolder2 INSTANCE = new CacheHolder2();

    static {
        cache = new WeakHashMap();
    }

}
