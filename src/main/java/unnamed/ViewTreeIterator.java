/*
 * Iterates in one of two modes chosen by the constructor. Kind 0 maps each element of a
 * MappedIterable's source through its predicate. Kind 1 walks a view hierarchy depth-first and
 * keeps the iterators of unfinished parents on the ArrayList stack held in source. Neither mode
 * supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, Serializable3 {

	public final int kind;
	public final Object source;
	public Iterator iterator;

    public ViewTreeIterator(MappedIterable mappedIterable) {
		this.kind = 0;
        this.source = mappedIterable;
        this.iterator = mappedIterable.source.iterator();
    }

    @Override
    public final boolean hasNext() {
		// Checking only the current iterator works because next pops exhausted iterators at once;
		// the current one is empty only when the whole walk is done.
		switch (kind) {
			case 0:
				return this.iterator.hasNext();
			default:
				return this.iterator.hasNext();
		}
	}

    @Override
    public final Object next() {
        switch (kind) {
			case 0:
				return ((MappedIterable) this.source).predicate.invoke(this.iterator.next());
			default:
				break;
		}
        // Depth-first walk: descend into a view group's children, and resume
        // the parent iterators from the stack once a branch is exhausted.
        Object next = this.iterator.next();
        ArrayList arrayList = (ArrayList) this.source;
        View view = (View) next;
        ArrayIterator arrayIterator = null;
        if (!(view instanceof ViewGroup)) {
            view = null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
		if (viewGroup != null) {
			arrayIterator = new ArrayIterator(8, viewGroup);
		}
        // Example: the root yields A, a group holding B and C, then D. next returns A and pushes
        // the root iterator, then returns B, then C; after C the empty child iterator is swapped
        // for the popped root one, so D follows.
        if (arrayIterator == null || !arrayIterator.hasNext()) {
            while (!this.iterator.hasNext() && !arrayList.isEmpty()) {
                this.iterator = (Iterator) ListUtils.last(arrayList);
                ListUtils.removeLast(arrayList);
            }
        } else {
            arrayList.add(this.iterator);
            this.iterator = arrayIterator;
        }
        return next;
    }

    @Override
    public final void remove() {
        switch (kind) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
    }

    public ViewTreeIterator(ArrayIterator arrayIterator) {
		this.kind = 1;
        this.source = new ArrayList();
        this.iterator = arrayIterator;
    }
}
