/*
 * Read-only list iterator over an ImmutableList. It moves a cursor between 0 and the size read at
 * construction: next returns the item at the cursor and then advances it, while previous steps the
 * cursor back and returns the item there. Every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator implements ListIterator, Iterator {
    /**
     * The size is read once, so hasNext compares against this captured value, not the list's
     * current size.
     */
    public final int size;
    public int position;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int start) {
        int listSize = list.size();
        // The start may equal the size, which puts the cursor after the last item. For example,
        // with size 3 and start 3, hasNext is false and previous returns index 2.
        if (start < 0 || start > listSize) {
            throw new IndexOutOfBoundsException(IndexPreconditions.badPositionIndex(start, listSize, "index"));
        }
        this.size = listSize;
        this.position = start;
        this.list = list;
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return getItem(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.position - 1;
        this.position = i;
        return getItem(i);
    }

    @Override
    public final int previousIndex() {
        // previousIndex is always nextIndex minus one, so at cursor 0 it returns -1.
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
