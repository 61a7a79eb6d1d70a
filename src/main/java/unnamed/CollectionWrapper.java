/*
 * Adapts one of two backing stores to java.util.Collection; the constructor used fixes the mode.
 * Mode 0 owns a new ObjectSet and forwards reads and writes to it. Mode 1 is a read-only view of a
 * given DiskCacheStore: contains, size, isEmpty and iteration read from the store, and every
 * mutator throws UnsupportedOperationException. Both toArray overloads pass this wrapper itself to
 * EventListFilter, so they work through whichever mode's size and iterator apply.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionWrapper implements Collection, Serializable3 {
    /**
     * 0 means the owned ObjectSet and 1 means the DiskCacheStore view. Every method switches on
     * mode and casts delegate to match, so the two fields must stay consistent.
     */
    public final int mode;
    public final Object delegate;

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 0:
                return ((ObjectSet) this.delegate).add(element);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.mode) {
            case 0:
                // Mode 0 adds each element to the mutable set one at a time.
                boolean changed = false;
                for (Object element : elements) {
                    // changed becomes true once any add reports a new element, so adding only
                    // elements already present returns false.
                    if (((ObjectSet) this.delegate).add(element)) {
                        changed = true;
                    }
                }
                return changed;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                ((ObjectSet) this.delegate).clear();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.mode) {
            case 0:
                return ((ObjectSet) this.delegate).contains(element);
            default:
                return ((DiskCacheStore) this.delegate).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.mode) {
            case 0:
                // Stops at the first element missing from the set. An empty argument returns true
                // without touching the set.
                Iterator it = ((Collection) elements).iterator();
                while (it.hasNext()) {
                    if (!((ObjectSet) this.delegate).contains(it.next())) {
                        return false;
                    }
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                Iterable iterable = (Iterable) elements;
                // An empty argument is trivially contained, so the store is not consulted.
                if (!((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        if (!((DiskCacheStore) this.delegate).contains(it2.next())) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return ((ObjectSet) this.delegate).size == 0;
            default:
                return ((DiskCacheStore) this.delegate).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Object obj = this.delegate;
                // Iteration over the set goes through ScatterSetWrapper, adapted to an Iterator by
                // CollectionIterator.
                return new CollectionIterator(new ScatterSetWrapper((ObjectSet) obj));
            default:
                // The store is walked by a suspend block that KotlinUtils.buildIterator runs as an
                // iterator; the block is given this wrapper.
                return KotlinUtils.buildIterator(new SuspendIteratorBlock(this, null, 3));
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.mode) {
            case 0:
                return ((ObjectSet) this.delegate).remove(element);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.mode) {
            case 0:
                return ((ObjectSet) this.delegate).removeAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.mode) {
            case 0:
                return ((ObjectSet) this.delegate).retainAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return ((ObjectSet) this.delegate).size;
            default:
                return ((DiskCacheStore) this.delegate).size;
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.mode) {
            case 0:
                return EventListFilter.toArray(this, array);
            default:
                // Mode 1 checks the array for null first, so a null array fails with a
                // named-parameter exception before EventListFilter is reached.
                Intrinsics.checkNotNullParameter(array, "array");
                return EventListFilter.toArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                return EventListFilter.toArray(this);
            default:
                return EventListFilter.toArray(this);
        }
    }

    public CollectionWrapper() {
        // The no-argument constructor is the only way to get the mutable mode.
        this.mode = 0;
        int marker = SetConstants.marker;
        this.delegate = new ObjectSet(6);
    }

    public CollectionWrapper(DiskCacheStore delegate) {
        this.mode = 1;
        // A null argument is reported under the parameter name parent.
        Intrinsics.checkNotNullParameter(delegate, "parent");
        this.delegate = delegate;
    }
}
