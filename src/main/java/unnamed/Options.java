/*
 * Holds option values keyed by OptionKey and is compared and hashed through that map. updateDigest
 * passes each key's bytes and value through the key's updater into a MessageDigest. getValue falls
 * back to the key's default when no value is stored.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey2 {

    public final CachedArrayMap values = new CachedArrayMap(0);

    @Override
    public final void updateDigest(MessageDigest digest) {
        int i = 0;

        while (true) {
            CachedArrayMap map = this.values;
            if (i < map.count) {
                Object obj = map.keyAt(i);
                OptionKey cacheProvider = (OptionKey) obj;
                Object value = this.values.valueAt(i);
                Object optionValue = value;

                KeyUpdater dep = cacheProvider.updater;
                // Encodes the key name with CacheKey2.CHARSET once and caches the bytes on the
                // OptionKey, so later digests reuse them.
                if (cacheProvider.keyBytes == null) {
                    cacheProvider.keyBytes = cacheProvider.key.getBytes(CacheKey2.CHARSET);
                }
                dep.update(cacheProvider.keyBytes, optionValue, digest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getValue(OptionKey key) {
        CachedArrayMap map = this.values;
        // containsKey is checked first so that an explicitly stored null is returned rather than
        // replaced by the default.
        return map.containsKey(key) ? map.get(key) : key.defaultValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Options) {
            return this.values.equals(((Options) object).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
