/*
 * Iterable whose iteration is chosen by variant. 0 iterates the Iterator supplied by a
 * ComposeContentSlot, 1 iterates a ListSource, and any other value iterates a
 * ClassSerialDescriptor.
 */
package unnamed;

import java.util.Iterator;

public final class IterableUtil implements Iterable, Serializable3 {

    public final int variant;

    public final Object source;

    @Override
    public final Iterator iterator() {
        switch (variant) {
            case 0: {
                // The slot's get() is called again on every iterator() call.
                return new IndexedIterator2((Iterator) ((ComposeContentSlot) source).get());
            }
            case 1: {
                return new ListIterator2((ListSource) source);
            }
            default: {
                return new SetIterator((ClassSerialDescriptor) source);
            }
        }
    }

    public IterableUtil(int i, Object obj) {
        this.variant = i;
        this.source = obj;
    }
}
