/*
 * Presents a LinkedScatterSet as a java.util.Set. Both fields point to the same set and only split
 * read and write roles: contains, size and isEmpty read from readableSet, and writes go to
 * mutableSet. addAll and removeAll inline the set's slot lookup and its insertion-order links
 * instead of calling per-element methods. Both report a change by comparing the set's size before
 * and after. Equality, hash and string form follow the wrapped set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterSetWrapper implements Codec, Set, Serializable3 {
    public final LinkedScatterSet mutableSet;
    public final LinkedScatterSet readableSet;

    public ScatterSetWrapper(LinkedScatterSet parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.readableSet = parent;
        this.mutableSet = parent;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        LinkedScatterSet set = this.mutableSet;
        int size = set.size;
        // Each element's slot comes from indexFor; the element is written there and then linked at
        // the tail of the insertion order.
        for (Object next : (Iterable) elements) {
            int index = set.indexFor(next);
            set.elements[index] = next;
            long[] links = set.dataType;
            int tail = set.tail;
            // Append the slot after the current tail of the insertion order
            links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // A tail of Integer.MAX_VALUE means the chain was empty, so there is no old tail to
            // point forward. The new slot's link keeps the old tail in its low 31 bits and sets
            // the field above to all ones, the same sentinel.
            if (tail != Integer.MAX_VALUE) {
                // The old tail keeps its low 31 bits and its top two bits under the mask, and the
                // new slot is written into the field between them.
                links[tail] = (0x7fffffffL & index) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            set.tail = index;
            // The first element linked into an empty chain becomes both head and tail.
            if (set.head == Integer.MAX_VALUE) {
                set.head = index;
            }
        }
        // Size is read before the loop, so the result is true only if indexFor changed set.size
        // while adding.
        return size != set.size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.readableSet.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        for (Object element : elements) {
            if (!this.readableSet.containsKey(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScatterSetWrapper.class != obj.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.readableSet, ((ScatterSetWrapper) obj).readableSet);
    }

    @Override
    public final int hashCode() {
        return this.readableSet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.readableSet.size == 0;
    }

    @Override
    public final Iterator iterator() {
        // The iterator is given this wrapper, not the underlying set.
        return new CollectionIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        LinkedScatterSet set = this.mutableSet;
        int size = set.size;
        Iterator iterator = ((Iterable) elements).iterator();
        nextElement:
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The probe step starts at zero again for each element.
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // Inlined lookup of the element's slot by hash probing
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spreadHash = hash ^ hash << 16;
            // The low 7 bits of the spread hash form the tag compared against metadata, and the
            // bits above them, masked by capacity, give the first slot to probe.
            int hashTag = spreadHash & 0x7f;
            int capacity = set.capacity;
            // capacity is used as a bit mask, so every index computed with & capacity wraps into
            // range.
            int probeIndex = spreadHash >>> 7 & capacity;
            while (true) {
                long[] metadata = set.metadata;
                int wordIndex = probeIndex >> 3;
                // Eight metadata bytes starting at probeIndex are read as one long; when the start
                // is not word-aligned, the high part comes from the next word.
                int bitShift = (probeIndex & 7) << 3;
                long low = metadata[wordIndex] >>> bitShift;
                // When bitShift is 0 the mask term is zero, so no bits come from the next word and
                // the 64-bit shift never affects the result.
                long group = -(long) bitShift >> 63 & metadata[wordIndex + 1] << 64 - bitShift | low;
                long matches = hashTag * 72340172838076673L ^ group;
                // Candidate bits mark bytes that may hold the tag. Each one is confirmed by
                // equality, and a mismatch clears the lowest candidate with candidates &
                // (candidates - 1).
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (candidates != 0L) {
                        // Trailing zeros shifted right by 3 give the byte offset in the group. For
                        // example, 19 trailing zeros means offset 2, so the slot is probeIndex +
                        // 2, wrapped.
                        slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & capacity;
                        if (!Intrinsics.areEqual(set.elements[slot], element)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // With no candidates left, a zero result here moves the probe to another
                        // group by a step that grows by 8 each time, first +8 and then +16 more. A
                        // non-zero result means the element is absent, and slot becomes -1.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & capacity;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        // Only a confirmed equal element is removed, and an absent one is skipped
                        // without error.
                        set.removeAt(slot);
                    }
                    continue nextElement;
                }
            }
        }
        // True when at least one removal changed the size.
        return size != set.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.mutableSet.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.readableSet.size;
    }

    @Override
    public final Object[] toArray() {
        // Array conversion is left to EventListFilter and runs over this wrapper.
        return EventListFilter.toObjectArray(this);
    }

    @Override
    public final String toString() {
        return this.readableSet.toString();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return EventListFilter.toTypedArray(this, array);
    }
}
