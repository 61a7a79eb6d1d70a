/*
 * Lazy sequence that combines a source with a transform and a filter. Each iterator call builds a
 * new FilterIterator from this sequence, so iterations never share state.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;
    public final QueryFunction filter;

    public FilteringSequence(Sequence source, Function1 transform, QueryFunction filter) {
        this.source = source;
        this.transform = transform;
        this.filter = filter;
    }

    @Override
    public final Iterator iterator() {
        return new FilterIterator(this);
    }
}
