/*
 * Iterates the lines of the BufferedReader in the wrapper. hasNext reads one line ahead into
 * nextLine, and next hands that line out and clears it. Once readLine returns null, finished stops
 * any further reads.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class LineIterator implements Iterator, Serializable3 {
    public boolean finished;
    public final IterableWrapper reader;
    public String nextLine;

    public LineIterator(IterableWrapper iterableWrapper) {
        this.reader = iterableWrapper;
    }

    @Override
    public final boolean hasNext() {
        try {
            if (this.nextLine == null && !this.finished) {
                // Reads only when no line is waiting, so repeated hasNext calls consume nothing
                // extra.
                this.nextLine = ((BufferedReader) this.reader.source).readLine();
                if (this.nextLine == null) {
                    this.finished = true;
                }
            }
            return this.nextLine != null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String str = this.nextLine;
        // Clearing the slot lets the next hasNext call read a new line.
        this.nextLine = null;
        Intrinsics.checkNotNull(str);
        return str;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions such as IOException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
