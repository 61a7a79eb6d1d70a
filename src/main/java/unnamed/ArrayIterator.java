package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Iterates one of several sources picked by kind: 0 a ReadOnlyList, 1 an Object array, 2 an
 * ElementSource, 3 an IntSource, 4 to 7 primitive arrays boxed per element, and any other kind a
 * ViewGroup's children. Only the ViewGroup kind supports remove().
 */
public class ArrayIterator implements Iterator, Serializable3 {
    // Selects which kind of source is being iterated
    public final int kind;
    public final Object source;
    public int index;

    /**
     * The source must match the kind, or hasNext and next throw ClassCastException.
     */
    public ArrayIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ArrayIterator(Object[] objArr) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.source = objArr;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((ReadOnlyList) this.source).getSize();
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                // For kind 2, index holds how many elements are left, so the iterator is done at
                // zero.
                return this.index > 0;
            case 3:
                return this.index < ((IntSource) this.source).getCount();
            case 4:
                return this.index < ((byte[]) this.source).length;
            case 5:
                return this.index < ((int[]) this.source).length;
            case 6:
                return this.index < ((long[]) this.source).length;
            case 7:
                return this.index < ((short[]) this.source).length;
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.index;
                this.index = i + 1;
                return ((ReadOnlyList) this.source).get(i);
            case 1:
                Object[] objArr = (Object[]) this.source;
                try {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    return objArr[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so a failed next() leaves the position unchanged and
                    // hasNext stays false.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                // index counts the remaining elements down, so elements come out front to back
                ElementTable table = (ElementSource) this.source;
                // With count 3, index goes 3, 2, 1 and yields elements 0, 1, 2 in that order.
                int i3 = table.count - this.index;
                this.index--;
                return table.elements[i3];
            case 3:
                // No bounds check here; past the end, the result depends on what getItem does with
                // the index.
                int i4 = this.index;
                this.index = i4 + 1;
                return ((IntSource) this.source).getItem(i4);
            case 4:
                int i5 = this.index;
                byte[] bArr = (byte[]) this.source;
                if (i5 >= bArr.length) {
                    // The message carries the index that was out of range.
                    throw new NoSuchElementException(String.valueOf(this.index));
                }
                this.index = i5 + 1;
                byte b = bArr[i5];
                return new ByteValue(b);
            case 5:
                int i6 = this.index;
                int[] iArr = (int[]) this.source;
                if (i6 >= iArr.length) {
                    throw new NoSuchElementException(String.valueOf(this.index));
                }
                this.index = i6 + 1;
                int i7 = iArr[i6];
                return new IntValue(i7);
            case 6:
                int i8 = this.index;
                long[] jArr = (long[]) this.source;
                if (i8 >= jArr.length) {
                    throw new NoSuchElementException(String.valueOf(this.index));
                }
                this.index = i8 + 1;
                long j = jArr[i8];
                return new LongValue(j);
            case 7:
                int i9 = this.index;
                short[] sArr = (short[]) this.source;
                if (i9 >= sArr.length) {
                    throw new NoSuchElementException(String.valueOf(this.index));
                }
                this.index = i9 + 1;
                short s = sArr[i9];
                return new ShortValue(s);
            default:
                ViewGroup viewGroup = (ViewGroup) this.source;
                int i10 = this.index;
                this.index = i10 + 1;
                View childAt = viewGroup.getChildAt(i10);
                // getChildAt returns null past the last child, so that case is turned into an
                // exception.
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
                // Steps back to the child that next() just returned, so the following next() does
                // not skip the child that moves into its slot.
                int i = this.index - 1;
                this.index = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
        }
    }

    /**
     * Starts at count because for this kind the index counts down.
     */
    public ArrayIterator(ElementSource elementSource) {
        this.kind = 2;
        this.source = elementSource;
        this.index = elementSource.count;
    }
}
