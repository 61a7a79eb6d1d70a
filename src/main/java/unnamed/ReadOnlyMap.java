/*
 * Base for immutable maps: every mutator throws UnsupportedOperationException. Size, emptiness and
 * the views read the instance as a HashTrieMap, so any other subclass fails with
 * ClassCastException on those calls. Equality, hashing and the string form are all built on
 * entrySet, a view object bound to the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyMap implements Map, Serializable3
{
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    /**
     * Linear scan over the entries; values compare with Intrinsics.areEqual, so a null argument
     * matches a null value.
     */
    @Override
    public boolean containsValue(final Object o) {
        final Set entrySet = this.entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        final Iterator iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(((Map.Entry)iterator.next()).getValue(), o)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final Set entrySet() {
        // Entries and keys share the MapEntrySetView class, told apart by its second argument (0
        // here, 1 in keySet).
        final HashTrieMap hashTrieMap = (HashTrieMap)this;
        return new MapEntrySetView(hashTrieMap, 0);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        final HashTrieMap hashTrieMap = (HashTrieMap)this;
        final Map map = (Map)o;
        final int size = map.size();
        // Maps of different sizes differ at once. With equal sizes, it suffices to check that each
        // of the other map's entries is present here.
        if (hashTrieMap.count != size) {
            return false;
        }
        final Iterable iterable = (Iterable)map.entrySet();
        // Equal sizes plus an empty other map mean both maps are empty, and therefore equal.
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return true;
        }
        for (final Map.Entry entry : (Iterable<Map.Entry>)iterable) {
            if (entry != null) {
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                final Object object = this.get(key);
                // A null value needs containsKey to tell a key mapped to null from a missing key.
                // For {a=null} against {b=null}, if get returns null for a here, containsKey(a) is
                // false and the maps differ.
                if (Intrinsics.areEqual(value, object) && (object != null || this.containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.entrySet().hashCode();
    }
    
    @Override
    public final boolean isEmpty() {
        return ((HashTrieMap)this).count == 0;
    }
    
    @Override
    public final Set keySet() {
        final HashTrieMap hashTrieMap = (HashTrieMap)this;
        return new MapEntrySetView(hashTrieMap, 1);
    }
    
    @Override
    public final Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final void putAll(final Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final Object remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final int size() {
        return ((HashTrieMap)this).count;
    }
    
    @Override
    public final String toString() {
        // Entries are joined with ", " inside braces, each formatted by a LambdaAdapter bound to
        // this map.
        return ListUtils.joinToString(this.entrySet(), ", ", "{", "}", new LambdaAdapter(4, this), 24);
    }
    
    @Override
    public final Collection values() {
        final HashTrieMap hashTrieMap = (HashTrieMap)this;
        return new CollectionView(1, hashTrieMap);
    }
}
