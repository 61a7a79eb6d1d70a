/*
 * Set view over a jf6 set: reads go through readOnlySet and writes through mutableSet, and the
 * constructor points both at the same object. Bulk add and remove report a change by comparing the
 * set's size before and after. retainAll walks the set's metadata words slot by slot and removes
 * keys that the argument does not contain.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterSetView implements Codec, Set, Serializable3 {
    public final jf6 mutableSet;
    public final jf6 readOnlySet;

    public ScatterSetView(jf6 set) {
        this.readOnlySet = set;
        this.mutableSet = set;
    }

    @Override
    public final boolean add(Object element) {
        return this.mutableSet.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The result comes only from the size difference, so adding only elements that are already
        // present returns false.
        int size = this.mutableSet.size;
        Iterator iterator = ((Iterable) elements).iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            this.mutableSet.addUnchecked(element);
        }
        return size != this.mutableSet.size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.readOnlySet.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument returns true without looking at the set.
        for (Object element : elements) {
            if (!this.readOnlySet.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ScatterSetView can be equal, never a plain Set holding the same elements;
        // the wrapped sets decide equality.
        if (other == null || ScatterSetView.class != other.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.readOnlySet, ((ScatterSetView) other).readOnlySet);
    }

    @Override
    public final int hashCode() {
        return this.readOnlySet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.readOnlySet.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableSet.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        int size = this.mutableSet.size;
        Iterator iterator = ((Iterable) elements).iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            this.mutableSet.removeUnchecked(element);
        }
        // Same before-and-after size comparison as in addAll.
        return size == this.mutableSet.size ? false : true;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        jf6 set = this.mutableSet;
        Object[] keys = set.keys;
        int size = set.size;
        long[] metadata = set.metadata;
        // Each long holds 8 one-byte slot markers. lastIndex is metadata.length - 2, so a length
        // below 2 skips the scan and the method returns false.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skip groups whose slots are all empty or deleted
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // For groups before lastIndex the shifted sign bit is 0, giving 8 slots; at
                    // lastIndex it is 1, giving 7. For example, a length of 3 gives lastIndex 1:
                    // group 0 scans indices 0 to 7, group 1 scans indices 8 to 14, and then the
                    // loop stops.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A marker byte below 128 means the slot holds a key. Removals inside this
                        // loop do not change the later slots checked in this group, because group
                        // is a local copy of the word.
                        if ((0xFFL & group) < 128L) {
                            // The slot index is group times 8 plus slot, which is the key's
                            // position in keys.
                            int index = (groupIndex << 3) + slot;
                            if (!ListUtils.containsElement((Iterable) elements, keys[index])) {
                                set.removeAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (groupIndex == lastIndex) {
                    break;
                }

                ++groupIndex;
            }
        }

        return size != set.size;
    }

    @Override
    public final int size() {
        // Reads the size field directly instead of counting elements.
        return this.readOnlySet.size;
    }

    @Override
    public final Object[] toArray() {
        // Built by iterating this view, so the iterator decides the element order.
        return EventListFilter.collectToArray(this);
    }

    @Override
    public final String toString() {
        return this.readOnlySet.toString();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return EventListFilter.collectToArray(this, array);
    }
}
