/*
 * Holds a name, a class loader and a volatile class set.
 */
package unnamed;

import java.util.Set;

public final class ClassLoaderCache {
    public String name;
    public ClassLoader classLoader;
    public volatile Set loadedClasses;
}
