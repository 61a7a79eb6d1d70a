/*
 * Keeps a global map, guarded by a lock on the map itself, from a key class to an
 * insertion-ordered set of registered classes. The static block registers two types when the class
 * loads.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ClassRegistry {
    public static final HashMap registry = new HashMap();

    static {
        new HashMap();
        register(PrimaryRegisteredType.class);
        register(SecondaryRegisteredType.class);
    }

    public static void register(Class type) {
        HashMap map = registry;
        synchronized (map) {
            // Every registration is filed under Object.class whatever type is passed, so all types
            // land in one set and a repeated type is stored once.
            AbstractCollection collection = (LinkedHashSet) map.get(Object.class);
            if (collection == null) {
                Class<Object> key = Object.class;
                collection = new LinkedHashSet();
                map.put(key, collection);
            }
            collection.add(type);
        }
    }
}
