/*
 * Adds a producerIndex field to LookaheadQueue and computes its raw field offset once through
 * UnsafeSupport.fieldOffset.
 */
package unnamed;

public abstract class ProducerIndexedBuffer extends LookaheadQueue {
    protected long producerIndex;
    public static final long PRODUCER_INDEX_OFFSET = UnsafeSupport.fieldOffset("producerIndex", ProducerIndexedBuffer.class);

    public ProducerIndexedBuffer(int i) {
        super(i);
    }
}
