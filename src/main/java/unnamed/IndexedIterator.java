/*
 * Walks a SimpleArrayMap's keys (kind 0) or values (kind 1), or a WeakRefList's entries (kind 2),
 * by index, and can remove the element last returned. size is taken from the source at
 * construction and lowered on each remove, so changes made to the source outside this iterator are
 * not tracked.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator, Serializable3 {
    public int index;
    /**
     * Set by next and cleared by remove, so remove works at most once per next call.
     */
    public boolean canRemove;
    /**
     * Snapshot of the source's size, lowered by one on each remove.
     */
    public int size;
    public int kind;
    public Object source;

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        Object keyAt;
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        switch (this.kind) {
            case 0:
                keyAt = ((SimpleArrayMap) this.source).keyAt(this.index);
                break;
            case 1:
                keyAt = ((SimpleArrayMap) this.source).valueAt(this.index);
                break;
            default:
                keyAt = ((WeakRefList) source).entries[index];
                break;
        }
        this.index++;
        this.canRemove = true;
        return keyAt;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // index steps back to the removed slot so that the following element is not skipped. For
        // example, with size 3 and two next calls, index is 2. remove then deletes slot 1 and
        // leaves index 1 and size 2.
        int i10 = this.index - 1;
        this.index = i10;
        switch (this.kind) {
            case 0:
                ((SimpleArrayMap) this.source).removeAt(i10);
                break;
            case 1:
                ((SimpleArrayMap) this.source).removeAt(i10);
                break;
            default:
                ((WeakRefList) source).removeAt(index);
                break;
        }
        this.size--;
        this.canRemove = false;
    }

    public IndexedIterator(WeakRefList weakRefList) {
        this(weakRefList.size);
        this.kind = 2;
        this.source = weakRefList;
    }

    public IndexedIterator(SimpleArrayMap map, int kind) {
        this(map.size);
        this.kind = kind;
        this.source = map;
    }
}
