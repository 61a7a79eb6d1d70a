/*
 * Iterates a source chosen by kind: a read-only list, an int-indexed source read through its
 * getters, an element table, or a byte, int, long or short array. Array elements come out boxed as
 * ByteValue, IntValue, LongValue or ShortValue. hasNext and next switch on the same kind and share
 * one cursor, index, and an unknown kind throws IllegalStateException from both. Kinds 0, 4, 5, 6
 * and 7 throw NoSuchElementException when next goes past the end. Kinds 2 and 3 read without
 * checking.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Kinds moved out of ArrayIterator (0, 2, 3, 4, 5, 6, 7): copied Kotlin-runtime iterators over types
 * that have no other name in the tree and that nothing constructs. Kept as a repeat, out of the build.
 */
public class ArrayIteratorLibraryCopy implements Iterator {
    /**
     * Set once at construction; it picks the branch taken in hasNext and next.
     */
    public final int kind;
    /**
     * Cast to the kind's type on every use, so a source of the wrong type throws
     * ClassCastException on first access.
     */
    public final Object source;
    /**
     * Next position to read for every kind except 2, where it holds the count of elements still to
     * come. It starts at 0 unless the kind-2 constructor sets it.
     */
    public int index;

    public ArrayIteratorLibraryCopy(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((ReadOnlyList) this.source).getSize();
            case 2:
                // Kind 2 is finished once the remaining count reaches zero.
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
                throw new IllegalStateException(String.valueOf(this.kind));
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Reads at the current position, then advances, but only after hasNext has
                // confirmed an element remains.
                int i = this.index;
                this.index = i + 1;
                return ((ReadOnlyList) this.source).get(i);
            case 2:
                // index counts the remaining elements down, so elements come out front to back
                ElementTable table = (ElementSource) this.source;
                // With a count of 3, index goes 3, 2, 1, so elements 0, 1 and 2 are read in order.
                int i3 = table.count - this.index;
                this.index--;
                return table.elements[i3];
            // No end check here; reading past the end gives whatever getItem returns for that
            // position.
            case 3:
                int i4 = this.index;
                this.index = i4 + 1;
                return ((IntSource) this.source).getItem(i4);
            case 4:
                int i5 = this.index;
                byte[] bArr = (byte[]) this.source;
                if (i5 >= bArr.length) {
                    // The exception message carries the position that was out of range.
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
                throw new IllegalStateException(String.valueOf(this.kind));
        }
    }

    /**
     * Sets kind 2 and starts index at the element count, so a table whose count is 0 is empty from
     * the start.
     */
    public ArrayIteratorLibraryCopy(ElementSource elementSource) {
        this.kind = 2;
        this.source = elementSource;
        this.index = elementSource.count;
    }
}
