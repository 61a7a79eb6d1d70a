/*
 * Read-only iterator over an array in index order, starting at index 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ObjectArrayIterator implements Iterator {
    public int index = 0;
    public final Object[] array;

    public ObjectArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.array.length) return true;
        return false;
    }

    @Override
    public final Object next() {
        int n = this.index;
        Object[] objectArray = this.array;
        // Asking past the last element throws NoSuchElementException with the current index.
        if (n == objectArray.length) {
            throw new NoSuchElementException("Out of elements: " + this.index);
        }
        this.index = n + 1;
        return objectArray[n];
    }

    @Override
    public final void remove() {
        // Removal is never supported, because an array cannot shrink.
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}
