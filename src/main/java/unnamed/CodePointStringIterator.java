/*
 * Steps through code points stored as half-open start/end pairs in an int array, returning each
 * one as a String, and then moves on to the strings of a sorted set. Before use, the caller sets
 * either ranges together with current, rangeEnd, rangeIndex and rangeCount, or stringIterator
 * alone. A null ranges marks the switch to the set.
 */
package unnamed;

import java.util.Iterator;
import java.util.SortedSet;

public final class CodePointStringIterator implements Iterator {
    public int current;
    public int[] ranges;
    public int rangeCount;
    public int rangeEnd;
    public int rangeIndex;
    public SortedSet strings;
    public Iterator stringIterator;
    public char[] surrogates;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.ranges != null || this.stringIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int[] iArr = this.ranges;
        if (iArr == null) {
            return (String) this.stringIterator.next();
        }
        int i = this.current;
        int i2 = i + 1;
        this.current = i2;
        // The value i is still returned. Once current reaches the exclusive end, the next pair is
        // loaded and rangeIndex moves past both of its entries; if no pairs are left, the set
        // takes over.
        if (i2 >= this.rangeEnd) {
            int i3 = this.rangeIndex;
            if (i3 >= this.rangeCount) {
                Iterator it = this.strings.iterator();
                this.stringIterator = it;
                this.ranges = null;
            } else {
                int i4 = i3 + 1;
                this.rangeIndex = i4;
                this.current = iArr[i3];
                this.rangeIndex = i3 + 2;
                this.rangeEnd = iArr[i4];
            }
        }
        if (i <= 65535) {
            return String.valueOf((char) i);
        }
        // code points above the BMP are returned as a surrogate pair
        if (this.surrogates == null) {
            this.surrogates = new char[2];
        }
        // Example: U+1F600 gives offset 0xF600, a high unit of 0xD83D and a low unit of 0xDE00.
        // The buffer can be reused because String.valueOf copies the array.
        int offset = i - 65536;
        char[] cArr = this.surrogates;
        cArr[0] = (char) ((offset >>> 10) + 55296);
        cArr[1] = (char) ((offset & 0x3ff) + 56320);
        return String.valueOf(cArr);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
