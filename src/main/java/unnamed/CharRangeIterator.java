/*
 * Iterates the characters from first to last in steps of step, counting down when step is not
 * positive. hasMore records whether an element remains, and end marks the final value returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator implements Iterator<Character>, MappedMarker {
    public int nextValue;
    public boolean hasMore;
    public final int end;
    public final int step;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.end = last;
        boolean var4 = false;
        // The range is non-empty only when the bounds are ordered in the step's direction. An
        // empty range stores last, so next meets the end at once.
        if (step > 0 ? Intrinsics.compare(first, last) <= 0 : Intrinsics.compare(first, last) >= 0) {
            var4 = true;
        }

        this.hasMore = var4;
        this.nextValue = this.hasMore ? first : (int)last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Character next() {
        int value = this.nextValue;
        int lastChar = this.end;
        // Reaching end returns it and clears hasMore, so 'a' to 'e' by 2 yields a, c, e; calling
        // next again throws.
        if (value == lastChar) {
            if (!this.hasMore)
                throw new NoSuchElementException();
            this.hasMore = false;
        } else {
            this.nextValue = this.step + value;
        }

        return (char)value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
