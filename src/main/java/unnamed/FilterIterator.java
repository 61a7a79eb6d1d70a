/*
 * One Iterator covers three lazy source shapes, chosen by kind. Kind 0 yields the source elements
 * whose predicate is false. Kind 1 flattens the iterators produced by applying transform and then
 * filter to each element. Kind 2 yields elements while the predicate holds and stops at the first
 * one that fails. Each kind looks one step ahead in hasNext and caches the outcome in pending and
 * state, so hasNext may consume source elements and next hands out what was cached.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class FilterIterator implements Iterator, Serializable3 {
    public final int kind;
    public Object pending;
    /**
     * In kinds 0 and 2, -1 means no look-ahead yet, 1 means pending holds the next element, and 0
     * means exhausted. In kind 1, 0 means a check is needed, 1 means the pending inner iterator
     * has more, and 2 means exhausted.
     */
    public int state;
    public final ElementSequence source;
    public final Iterator iterator;

    public FilterIterator(FilteringSequence sequence) {
        this.kind = 1;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
    }

    public FilterIterator(MappedIterable sequence) {
        this.kind = 0;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * The byte argument only tells this overload apart from the kind 0 one; it builds kind 2.
     */
    public FilterIterator(MappedIterable sequence, byte marker) {
        this.kind = 2;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * Kind 0 look-ahead: elements whose predicate is true are consumed and skipped. For source 1,
     * 2, 3 with an is-even predicate, the first call caches 1, and the next call consumes 2, drops
     * it, and caches 3.
     */
    public void advanceToMatch() {
        MappedIterable sequence = (MappedIterable) this.source;
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object next = it.next();
                boolean booleanValue = (Boolean) sequence.predicate.handle(next);
                sequence.getClass();
                if (!booleanValue) {
                    this.pending = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    /**
     * Kind 2 look-ahead consumes exactly one element. A false predicate sets state 0, which
     * neither hasNext nor next ever resets, so iteration ends for good and that element is
     * dropped. For 1, 2, 5, 1 with x < 3, only 1 and 2 are yielded.
     */
    public void prepareNext() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if (!((Boolean) ((MappedIterable) this.source).predicate.handle(next))) {
                this.state = 0;
                return;
            }
            this.state = 1;
            this.pending = next;
            return;
        }
        this.state = 0;
    }

    /**
     * Kind 1 keeps the current inner iterator while it still has elements. Otherwise it pulls
     * source elements until transform and then filter produce a non-empty iterator, so empty inner
     * iterators are skipped.
     */
    public boolean advanceNested() {
        Iterator it = (Iterator) this.pending;
        if (it != null && it.hasNext()) {
            this.state = 1;
            return true;
        }
        while (true) {
            Iterator it2 = this.iterator;
            if (it2.hasNext()) {
                Object next = it2.next();
                FilteringSequence sequence = (FilteringSequence) this.source;

                Iterator it3 = (Iterator) sequence.filter.handle(sequence.transform.handle(next));

                if (it3.hasNext()) {
                    this.pending = it3;
                    this.state = 1;
                    return true;
                }
            } else {
                this.state = 2;
                this.pending = null;
                return false;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1)
                    advanceToMatch();
                return this.state == 1;
            case 1: {
                int current = this.state;
                // State 1 answers true without touching the source, state 2 answers false, and
                // state 0 looks ahead.
                return current != 1 ? current == 2 ? false : advanceNested() : true;
            }
            default:
                if (this.state == -1)
                    prepareNext();
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0: {
                if (this.state == -1)
                    advanceToMatch();
                if (this.state == 0)
                    throw new NoSuchElementException();
                Object result = this.pending;
                this.pending = null;
                // Resetting to -1 makes the next call look ahead again instead of returning the
                // element just handed out.
                this.state = -1;
                return result;
            }
            case 1: {
                int current = this.state;
                if (current == 2) {
                    throw new NoSuchElementException();
                }
                if (current == 0 && !advanceNested()) {
                    throw new NoSuchElementException();
                }
                // State 0 makes the next hasNext or next recheck the inner iterator, which may now
                // be empty.
                this.state = 0;
                Iterator it = (Iterator) this.pending;
                Intrinsics.checkNotNull(it);
                return it.next();
            }
            default: {
                if (this.state == -1)
                    prepareNext();
                if (this.state == 0)
                    throw new NoSuchElementException();
                Object result = this.pending;
                this.pending = null;
                this.state = -1;
                return result;
            }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
