/*
 * Iterable that builds a new SequenceIterator over the same schema, sequence id, config and state
 * holder on each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, Serializable3 {
    public final Schema source;
    public final int sequenceId;
    public final DefaultStateHolder coroutineContext;
    private final SequenceConfig config;

    public SequenceIterable(Schema schema, int sequenceId, SequenceConfig config, DefaultStateHolder defaultStateHolder) {
        this.source = schema;
        this.sequenceId = sequenceId;
        this.config = config;
        this.coroutineContext = defaultStateHolder;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this.source, this.sequenceId, this.config, this.coroutineContext);
    }
}
