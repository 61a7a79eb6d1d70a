/*
 * Walks either an Object array or a ViewGroup's child views behind one Iterator, picking the
 * branch on each call from the kind fixed at construction. An index shared by hasNext, next and
 * remove holds the position of the next element and starts at 0: next advances it and remove steps
 * it back.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates one of several sources picked by kind: 1 an Object array, and any other kind a
 * ViewGroup's children. Only the ViewGroup kind supports remove().
 * Kinds 0, 2, 3, 4, 5, 6 and 7 (a ReadOnlyList, an ElementSource, an IntSource and primitive arrays)
 * are kept in ArrayIteratorLibraryCopy.java, out of the build.
 */
public class ArrayIterator implements Iterator, KMappedMarker {
    // Selects which kind of source is being iterated
    public final int kind;
    /**
     * The Object[] or ViewGroup being walked; its type must match kind or the casts below throw
     * ClassCastException.
     */
    public final Object source;
    /**
     * Position of the next element to return; after next() it is one past the element just
     * returned.
     */
    public int index;

    public ArrayIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Array form: kind is always 1, and a null array is rejected by the Kotlin null check.
     */
    public ArrayIterator(Object[] objArr) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.source = objArr;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 1:
                // For views the live child count is read, so children added or removed elsewhere
                // move the end.
                return this.index < ((Object[]) this.source).length;
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 1:
                Object[] objArr = (Object[]) this.source;
                try {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    return objArr[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The index is stepped back so a failed call leaves the iterator where it was,
                    // and the error surfaces as NoSuchElementException.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                ViewGroup viewGroup = (ViewGroup) this.source;
                int i10 = this.index;
                this.index = i10 + 1;
                View childAt = viewGroup.getChildAt(i10);
                // getChildAt gives null for an index at or past the child count, and that surfaces
                // as IndexOutOfBoundsException.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Removes the child last returned: after next() gave child 2 the index is 3; it
                // becomes 2, child 2 is removed and the old child 3 shifts into slot 2, so the
                // next call to next() returns it.
                int i = this.index - 1;
                this.index = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
        }
    }
}
