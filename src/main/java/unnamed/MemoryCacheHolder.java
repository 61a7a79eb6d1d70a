/*
 * Holds one shared instance and a static bounded cache, sized once when the class loads.
 */
package unnamed;

public final class MemoryCacheHolder implements CacheProvider {
    public static final MemoryCacheHolder INSTANCE = new MemoryCacheHolder();
    public static final BoundedCache memoryCache;

    static {
        // One eighth of the max heap in kilobytes, capped at 10240; a 64 MB heap gives 8192.
        int lruCacheSize = Math.min(
                (int) (Runtime.getRuntime().maxMemory() / 1024 / 8),
                10240);

        memoryCache = new BoundedCache(lruCacheSize, 1);
    }
}
