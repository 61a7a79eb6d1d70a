/*
 * Walks an IntSource from position zero, returning each value through at() while the index stays
 * below the source's current size.
 */
package unnamed;

public final class IntSourceIterator extends IntIterator {
    public int index;
    public final IntSource source;

    public IntSourceIterator(IntSource intSource) {
        this.source = intSource;
    }

    @Override // unnamed.IntIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override // unnamed.IntIterator
    public final int nextInt() {
        return this.source.at(this.index++);
    }
}
