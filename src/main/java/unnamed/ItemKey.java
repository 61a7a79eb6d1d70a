/*
 * Key pairing a value with an enabled flag, with equality and hashing suited to maps and sets.
 */
package unnamed;

public final class ItemKey {
    public final boolean enabled;
    public final KeyValue key;

    public ItemKey(KeyValue keyValue, boolean enabled) {
        this.key = keyValue;
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) obj;
        // Both the key and the flag must match; key must be non-null, both here and in hashCode.
        if (other.key.equals(this.key) && other.enabled == this.enabled) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
