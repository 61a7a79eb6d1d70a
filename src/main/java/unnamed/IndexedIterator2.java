/*
 * Wraps an iterator in one of two modes chosen by the constructor. The sequence constructor sets
 * mode 0, which drops the first skipCount elements lazily. The iterator constructor sets mode 1,
 * which wraps each element in an IndexedValue with a running index. The remaining field counts
 * elements still to skip in mode 0 and holds the next index in mode 1. Removal is refused.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedIterator2 implements Iterator, Serializable3 {
    // 0: skips the first elements of a sequence, 1: pairs each element with its index
    public final int mode;
    public final Iterator iterator;
    public int remaining;

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping runs on first use, not in the constructor, and does nothing once
                // remaining is zero. For example, skipCount 2 over [a, b, c] discards a and b,
                // then reports c.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.next();
            default:
                int index = remaining;
                remaining = index + 1;
                // The counter goes negative only after passing Integer.MAX_VALUE, so this reports
                // overflow instead of handing out a negative index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(index, iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public IndexedIterator2(Iterator iterator) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = iterator;
    }

    public IndexedIterator2(SkippingSequence sequence) {
        this.mode = 0;
        this.iterator = sequence.source.iterator();
        this.remaining = sequence.skipCount;
    }
}
