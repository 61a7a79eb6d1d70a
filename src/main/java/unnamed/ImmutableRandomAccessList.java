/*
 * Base for read-only, index-based lists. Subclasses supply size() and get(i), and every query here
 * is built on those two: contains, indexOf, equals, hashCode, copying and iteration. The
 * positional mutators declared here throw UnsupportedOperationException. Iterators are
 * ImmutableListIterator instances over this list, and sublists are ImmutableSubList views. Empty
 * cases use the shared empty list and iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends ImmutableCollectionBase implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableEmptyList.EMPTY, 0);

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<? extends Object> list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared index by index; other lists are walked with two
        // iterators in step. Two elements match when both are null or when equals holds.
        if (list instanceof RandomAccess) {
            int i = 0;
            while (i < size) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                if (obj2 == obj3 || (obj2 != null && obj2.equals(obj3))) {
                    i++;
                } else {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        Object next;
        Object next2;
        do {
            // Returns true when both iterators run out together, and false when only the other
            // list has more or a pair differs.
            if (!listIterator.hasNext()) {
                return !it.hasNext();
            }
            if (!it.hasNext()) {
                return false;
            }
            next = listIterator.next();
            next2 = it.next();
        } while (next == next2 || (next != null && next.equals(next2)));
        return false;
    }

    @Override
    public ImmutableRandomAccessList subList(int i, int i2) {
        // The full range returns this list, and an empty range returns the shared empty list.
        // Otherwise the result is a view of length i2 - i starting at i; for example, subList(1,
        // 4) on five elements views indices 1 to 3.
        IndexChecks.checkPositionRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableEmptyList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // Positions run from 0 to size inclusive; size places the cursor past the last element.
        if (i >= 0 && i <= size) {
            return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
        }
        throw new IndexOutOfBoundsException(IndexChecks.positionIndexMessage(i, size, "index"));
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Hash starts at 1 and becomes 31 * h + element hash for each element, so a single
            // element e gives 31 + e.hashCode(). Elements are assumed non-null here.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
