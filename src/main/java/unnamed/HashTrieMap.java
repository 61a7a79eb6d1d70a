/*
 * Persistent map on a trie root `c0a` that caches its size. A null key hashes to 0. `updateKey`
 * returns a new map with the new root, or this same map when the trie reports no change. EMPTY
 * starts from `c0a.e` with size 0.
 */
package unnamed;

public class HashTrieMap extends i2
{
    public static final HashTrieMap EMPTY;
    public final c0a root;
    public final int size;

    static {
        EMPTY = new HashTrieMap(c0a.e, 0);
    }

    public HashTrieMap(c0a root, int size) {
        this.root = root;
        this.size = size;
    }

    public final HashTrieMap updateKey(Object key, en5 mutator) {
        int hash = key != null ? key.hashCode() : 0;
        rg result = this.root.u(key, hash, mutator, 0);
        // A null result from `u` means nothing changed, so the existing instance is reused.
        if (result != null) {
            // `result.R` is added to the size: a map of size 3 with R of 1 becomes size 4.
            return new HashTrieMap((c0a) result.S, size + result.R);
        }
        else {
            return this;
        }
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.d(hash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.g(hash, 0, key);
    }
}
