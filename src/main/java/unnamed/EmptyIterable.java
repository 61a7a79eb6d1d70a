/*
 * Singleton whose skip returns EMPTY for any count and whose iterator is always
 * EmptyIteratorProvider.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements IterableSkipper, IterableBase {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final IterableSkipper skip(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorProvider.INSTANCE;
    }
}
