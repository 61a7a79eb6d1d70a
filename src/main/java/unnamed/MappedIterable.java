/*
 * A lazy Sequence that holds a source sequence, a function and a mode. The iterator type it hands
 * out on each call depends on the mode.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedIterable implements Sequence {
    public final Sequence mutation;
    public final int mode;
    public final Function1 predicate;

    public MappedIterable(Sequence source, Function1 function1, int mode) {
        this.mode = mode;
        this.mutation = source;
        this.predicate = function1;
    }

    @Override
    public final Iterator iterator() {
        // Mode 0 and mode 1 use the two SequenceIterator constructors, and any other mode uses
        // TransformingIterator. Each call builds a fresh iterator, so the sequence can be iterated
        // more than once.
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                return new SequenceIterator(this, (byte) 0);
            default:
                return new TransformingIterator(this);
        }
    }
}
