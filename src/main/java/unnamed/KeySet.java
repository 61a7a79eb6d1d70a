/*
 * Live Set view over the keys of an IndexedArrayMap. Reads, removals and clear go straight to the
 * map, so each side sees the other's changes. add and addAll throw UnsupportedOperationException.
 * Iteration starts at index 0 through IndexedIterator, and hashCode and toArray walk the keys by
 * index with keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet implements Set {

    public final IndexedArrayMap map;

    public KeySet(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedArrayMap backing = this.map;
        // Equal to any Set of the same size whose members are all keys here. A
        // NullPointerException or ClassCastException from the membership checks yields false
        // instead of propagating.
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (backing.count == set.size() && backing.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AnimationMap backing = this.map;
        int hashCode = 0;
        // Sums key hashes, counting 0 for a null key, which matches the Set contract so equal sets
        // hash alike.
        for (int i = backing.count - 1; i >= 0; i--) {
            Object key = backing.keyAt(i);
            hashCode += key == null ? 0 : key.hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        AnimationMap backing = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = backing.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        backing.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {

        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {

        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        AnimationMap backing = this.map;
        Object[] array = new Object[backing.count];
        for (int i = 0; i < backing.count; i++) {
            array[i] = backing.keyAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] target) {
        AnimationMap backing = this.map;
        int i = backing.count;
        // Follows the Collection.toArray(T[]) contract: an array that is too small is replaced by
        // a new one of the same component type. When the array is longer than the key count, the
        // slot after the last key is set to null; for example, 2 keys copied into a length-5 array
        // leave target[2] null.
        if (target.length < i) {
            target = (Object[]) Array.newInstance(target.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            target[i2] = backing.keyAt(i2);
        }
        if (target.length > i) {
            target[i] = null;
        }
        return target;
    }
}
