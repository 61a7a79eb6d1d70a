/*
 * Iterates a flat array holding alternating keys and values, moving two slots per call; mode 0
 * yields read-only entries, mode 1 yields keys, any other mode yields values.
 */
package unnamed;

public final class ArrayEntryIterator extends ArrayIteratorBase {
    public final int mode;

    public ArrayEntryIterator(int mode) {
        super();
        this.mode = mode;
    }

    @Override // unnamed.ArrayIteratorBase, java.util.Iterator
    public final Object next() {
        // With index 4, a call reads array[4] and array[5] and leaves index at 6.
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                return new ReadOnlyMapEntry(0, this.array[i], this.array[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3 + 1];
        }
    }
}
