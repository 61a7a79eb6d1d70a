/*
 * Bounded lock-free ring queue for concurrent producers and consumers, where each slot's sequence
 * value says whose turn it is. Producers claim a slot by CAS on the producer index and consumers
 * by CAS on the consumer index. Each side stores or takes the element before publishing the slot's
 * next sequence, and null elements are refused because a null slot reads as not yet filled.
 */
package unnamed;

public final class BoundedLockFreeQueue extends ConsumerIndexedQueue {
    @Override
    public final boolean isEmpty() {
        return getConsumerIndex() == getProducerIndex();

    }

    public BoundedLockFreeQueue(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean offer(Object e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }
        final long[] sBuffer = sequence;
        final long mask = this.mask;
        final long capacity = mask + 1;
        // Starting at Long.MIN_VALUE makes the first full-looking slot force a fresh read of the
        // consumer index.
        long consumerOffset = Long.MIN_VALUE;
        for (;;) {
            final long producerIndex = getProducerIndex();
            final long index = (producerIndex & mask) << gs1.X;
            final long offset = gs1.W + index;
            final long seq = gs1.g(sBuffer, offset);
            final long difference = seq - producerIndex;
            // seq equal to the producer index means the slot is free for this lap. A positive
            // difference or a lost CAS means another producer got there first, and the loop
            // retries with a fresh index.
            if (difference == 0) {
                if (compareAndSetProducerIndex(producerIndex, producerIndex + 1L)) {
                    final long bufferOffset = calcElementOffset(producerIndex);
                    PoolObject.storeElement(buffer, bufferOffset, e);
                    gs1.h(sBuffer, offset, producerIndex + 1);
                    return true;
                }
            }
            else if (difference < 0) {
                // The queue is full only if the last lap's element is still unconsumed. With
                // capacity 4, producer index 6 and consumer index 2, delta 2 >= 2 fails the offer;
                // if consumers have reached 3, the loop instead spins until that consumer releases
                // the slot.
                final long delta = producerIndex - capacity;
                if (delta >= consumerOffset) {
                    consumerOffset = getConsumerIndex();
                    if (delta >= consumerOffset) {
                        return false;
                    }
                }
            }
        }

    }

    @Override
    public final Object peek() {
        Object e;
        long currentConsumerIndex;
        // Retries while the slot reads null but the queue is not empty, as happens between a
        // producer's claim and its store.
        do {
            currentConsumerIndex = getConsumerIndex();
            final long bufferOffset = calcElementOffset(currentConsumerIndex);
            e = PoolObject.loadElement(buffer, bufferOffset);
        } while (e == null && currentConsumerIndex != getProducerIndex());
        return e;
    }

    @Override
    public final Object poll() {
        final long[] sBuffer = sequence;
        long prev = -1;
        for (;;) {
            final long currentConsumerIndex = getConsumerIndex();
            final long mask = this.mask;
            final long index = (currentConsumerIndex & mask) << gs1.X;
            final long offset = gs1.W + index;
            final long seq = gs1.g(sBuffer, offset);
            final long expectedSeq = currentConsumerIndex + 1;
            final long difference = seq - expectedSeq;

            if (difference == 0) {
                if (compareAndSetConsumerIndex(currentConsumerIndex, expectedSeq)) {
                    final long bufferOffset = calcElementOffset(currentConsumerIndex);
                    final Object[] buffer = this.buffer;
                    final Object e = PoolObject.loadElement(buffer, bufferOffset);
                    PoolObject.storeElement(buffer, bufferOffset, null);
                    // Setting seq to index + capacity frees the slot exactly when the producer
                    // index comes round to it on the next lap.
                    gs1.h(sBuffer, offset, currentConsumerIndex + mask + 1);
                    return e;
                }

            }
            else if (difference < 0) {
                // seq is behind, so the slot is empty or still being filled. The producer index is
                // re-read only when needed: equality means empty, and otherwise the loop waits for
                // a claiming producer to publish.
                if (currentConsumerIndex >= prev) {
                    prev = getProducerIndex();
                    if (currentConsumerIndex == prev) {
                        return null;
                    }
                }
            }

        }

    }

    @Override
    public final int size() {
        long currentConsumerIndex = getConsumerIndex();

        for (;;) {
            final long currentProducerIndex = getProducerIndex();
            final long newCurrentConsumerIndex = getConsumerIndex();
            // Retries until the consumer index holds steady across the producer read, so the
            // difference comes from a consistent pair.
            if (currentConsumerIndex == newCurrentConsumerIndex) {
                return (int) (currentProducerIndex - newCurrentConsumerIndex);
            }
            currentConsumerIndex = newCurrentConsumerIndex;
        }
    }
}
