/*
 * Walks the code points of a CodePointSet in rising order by asking the set for the next member
 * after the last one returned, using a single ItemPosition as both cursor and result.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CodePointIterator implements Iterator {
    public final CodePointSet set;
    public final ItemPosition pos;

    public CodePointIterator(CodePointSet set) {
        this.set = set;
        this.pos = new ItemPosition();
    }

    @Override
    public final boolean hasNext() {
        // 1114111 is the highest Unicode code point
        return this.pos.codePoint >= -1 && this.pos.codePoint < 1114111;
    }

    @Override
    public final Object next() {
        ItemPosition holder = this.pos;
        // The search starts one past the current code point. The same holder is filled and
        // returned each time, so callers must copy it before calling next again.
        if (!this.set.findNext(this.pos.codePoint + 1, null, holder)) {
            throw new NoSuchElementException();
        }
        return holder;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
