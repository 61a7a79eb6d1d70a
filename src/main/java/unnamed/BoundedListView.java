/*
 * Presents the range of another list from startIndex up to endIndex as a List of its own, with
 * index i of the view at startIndex + i of backingList. Every change goes through backingList and
 * then moves endIndex, while startIndex stays fixed. Changes made to backingList directly are not
 * tracked. subList nests a view whose backingList is this view, so its edits pass through this
 * view's methods and both views keep their ends in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class BoundedListView implements List, Persistable{
    /**
     * Exclusive end, in backingList's indices; size is endIndex - startIndex.
     */
    public int endIndex;
    public final int startIndex;
    public final Object backingList;

    public BoundedListView(int i, int i2, List list) {
        this.backingList = list;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean add(Object obj) {
        // Appends at endIndex, the backing position just after the view's last element. For
        // example, with start 2 and end 5 it inserts at backing index 5, and end becomes 6.
        int i = this.endIndex;
        this.endIndex = i + 1;
        ((List) this.backingList).add(i, obj);
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ((List) this.backingList).addAll(this.startIndex + i, collection);
        // The insert above went to startIndex + i. endIndex grows by the collection's size, and
        // the result is true only when the collection was not empty.
        int size = collection.size();
        this.endIndex += size;
        return size > 0;
    }

    @Override
    public final void clear() {
        // Removes from the last element back down to startIndex, so each removal leaves the lower
        // indices still to be removed in place. endIndex then equals startIndex. An empty view
        // skips the loop.
        int i = this.endIndex - 1;
        int i2 = this.startIndex;
        if (i2 <= i) {
            while (true) {
                ((List) this.backingList).remove(i);
                if (i == i2) {
                    break;
                } else {
                    i--;
                }
            }
        }
        this.endIndex = i2;
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.startIndex;
        int i2 = this.endIndex;
        for (int i3 = i; i3 < i2; i3++) {
            if (Intrinsics.areEqual(((List) this.backingList).get(i3), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        // checkElementIndex validates i against this view before i is shifted by startIndex.
        ListBounds.checkElementIndex(i, this);
        return ((List) this.backingList).get(this.startIndex + i);
    }

    @Override
    public final int indexOf(Object obj) {
        int i = this.startIndex;
        int i2 = this.endIndex;
        for (int i3 = i; i3 < i2; i3++) {
            if (Intrinsics.areEqual(((List) this.backingList).get(i3), obj)) {
                // The result is view-relative: with startIndex 3, a match at backing index 5
                // returns 2.
                return i3 - i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.endIndex == this.startIndex;
    }

    @Override
    public final Iterator iterator() {
        return new BoundedListIterator(0, this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Scans from the last element down and returns the view-relative index of the nearest
        // match. It returns -1 when there is no match or the view is empty.
        int i = this.endIndex - 1;
        int i2 = this.startIndex;
        if (i2 <= i) {
            while (!Intrinsics.areEqual(((List) this.backingList).get(i), obj)) {
                if (i == i2) {
                    return -1;
                }
                i--;
            }
            return i - i2;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new BoundedListIterator(0, this);
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.startIndex;
        int i2 = this.endIndex;
        for (int i3 = i; i3 < i2; i3++) {
            Object list = this.backingList;
            // Only the first match is removed, and endIndex shrinks by one.
            if (Intrinsics.areEqual(((List) list).get(i3), obj)) {
                ((List) list).remove(i3);
                this.endIndex--;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.endIndex;
        for (Object obj : collection) {
            // Each element of the collection removes at most one occurrence; the result compares
            // endIndex before and after.
            remove(obj);
        }
        return i != this.endIndex;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.endIndex;
        int i2 = i - 1;
        int i3 = this.startIndex;
        // Walks backward for the same reason as clear, dropping elements the collection lacks. It
        // returns true when any were removed.
        if (i3 <= i2) {
            while (true) {
                Object list = this.backingList;
                if (!collection.contains(((List) list).get(i2))) {
                    ((List) list).remove(i2);
                    this.endIndex--;
                }
                if (i2 == i3) {
                    break;
                } else {
                    i2--;
                }
            }
        }
        return i != this.endIndex;
    }

    @Override
    public final Object set(int i, Object obj) {
        ListBounds.checkElementIndex(i, this);
        return ((List) this.backingList).set(i + this.startIndex, obj);
    }

    @Override
    public final int size() {
        return this.endIndex - this.startIndex;
    }

    @Override
    public final List subList(int i, int i2) {
        ListBounds.checkSubListRange(i, i2, this);
        // The new view's bounds are in this view's indices, because its backing list is this view.
        return new BoundedListView(i, i2, this);
    }

    @Override
    public final Object[] toArray() {
        return EventListFilter.copyToArray(this);
    }

    @Override
    public final void add(int i, Object obj) {
        ((List) this.backingList).add(i + this.startIndex, obj);
        // The insert above went to backing index startIndex + i, so the view grows by one.
        this.endIndex++;
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new BoundedListIterator(i, this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return EventListFilter.copyToTypedArray(this, objArr);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ((List) this.backingList).addAll(this.endIndex, collection);
        int size = collection.size();
        this.endIndex += size;
        return size > 0;
    }

    @Override
    public final Object remove(int i) {
        ListBounds.checkElementIndex(i, this);
        Object remove = ((List) this.backingList).remove(i + this.startIndex);
        this.endIndex--;
        return remove;
    }
}
