/*
 * Abstract base for an iterable collection whose subclasses supply the index lookups, while this
 * class fixes equality and a cached hash on top of HashTrieIterator's element order. Both hashCode
 * and equals walk the elements with a fresh iterator each time.
 */
package unnamed;

import java.util.Iterator;

public abstract class HashTrieCollection implements Iterable {
    public HashTrieNode root;
    public char[] keys;
    public int length;
    public int[] sizes;
    public int hashSeed;
    public int bitCount;
    public int nodeCount;
    public int count;
    public int mask;
    public int bucketSize;
    public int shift;
    public int version;
    public int cachedHash;

    public abstract int getNodeIndex(int hash);
    public abstract int getCharIndex(char key);
    public abstract int findCollision(int hash, int startIndex);

    @Override
    public final Iterator iterator() {return new HashTrieIterator(this);}

    @Override
    public final int hashCode() {
        // Zero marks a hash not yet computed, so a computed 0 is stored as 1; nothing in this
        // class clears the cache.
        if(cachedHash == 0) {
            int hash = -2128831035;
            HashTrieIterator i = new HashTrieIterator(this);
            while(i.hasNext()) {
                hash = mixHash(hash, i.next().hashCode());
            }
            cachedHash = (hash != 0) ? hash : 1;
        }
        return cachedHash;
    }

    @Override
    public final boolean equals(Object object) {
        if(object instanceof HashTrieCollection) {
            HashTrieCollection other = (HashTrieCollection) object;
            HashTrieIterator oi = new HashTrieIterator(other);
            HashTrieIterator i = new HashTrieIterator(this);
            while(i.hasNext()) {
                Object other0 = i.next();
                // Elements are compared pairwise in iteration order, so the same elements in
                // another order make the collections unequal.
                if(!oi.hasNext() || !(other0.equals(oi.next()))) {
                    return false;
                }
            }
            if(oi.hasNext()) {
                return false;
            }
            else if(!((mask == other.mask) && (count == other.count))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static int mix(int hash, int b) {
        // Int overflow in the multiply wraps silently, as Java int arithmetic does.
        return hash*(16777619) ^ b;
    }

    /**
     * Feeds the four bytes of h lowest first, e.g. h = 0x0102 mixes 0x02, 0x01, 0, 0.
     */
    public static int mixHash(int hash, int h) {
        hash = mix(hash, h & 0x000000ff);
        hash = mix(hash, (h >> 8) & 0x000000ff);
        hash = mix(hash, (h >> 16) & 0x000000ff);
        return mix(hash, (h >> 24) & 0x000000ff);
    }
}
