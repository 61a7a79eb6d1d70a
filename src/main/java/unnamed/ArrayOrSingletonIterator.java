/*
 * List iterator over either a slice of an array or one element, chosen by which constructor runs
 * and recorded in kind (0 for array, 1 for single element). Bounds and the cursor index come from
 * BoundedListIterator. next and previous check hasNext or hasPrevious, then move index by one.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayOrSingletonIterator extends BoundedListIterator {
    public final int kind;
    public final Object elements;

    public ArrayOrSingletonIterator(int start, int size, Object[] array) {
        super(start, size);
        this.kind = 0;
        this.elements = array;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.hasNext()) {
                    // Reads and then increments, so index ends past the returned element and a
                    // following previous returns this same element.
                    return ((Object[])this.elements)[this.index++];
                }
                throw new NoSuchElementException();
            default:
                if (this.hasNext()) {
                    ++this.index;
                    // Single-element mode returns the same object on every step; index only tracks
                    // position.
                    return this.elements;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (this.hasPrevious()) {
                    final Object[] array = (Object[])this.elements;
                    // Decrements first, so index points at the returned element and a following
                    // next returns it again.
                    final int previousIndex = this.index - 1;
                    this.index = previousIndex;
                    return array[previousIndex];
                }
                throw new NoSuchElementException();
            default:
                if (this.hasPrevious()) {
                    --this.index;
                    return this.elements;
                }
                throw new NoSuchElementException();
        }
    }

    public ArrayOrSingletonIterator(int start, Object element) {
        // Size is fixed at one element for this mode.
        super(start, 1);
        this.kind = 1;
        this.elements = element;
    }
}
