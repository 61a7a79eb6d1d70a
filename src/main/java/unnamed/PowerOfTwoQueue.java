/*
 * Base for a bounded queue stored in an AtomicReferenceArray whose length is a power of two. clear
 * keeps polling until poll returns null and the queue reports empty. Iteration is not supported.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class PowerOfTwoQueue extends AbstractQueue {
    public final int mask;
    public final AtomicReferenceArray buffer;

    public PowerOfTwoQueue(int capacity) {
        // Round the capacity up to the next power of two.
        int size = 1 << 32 - Integer.numberOfLeadingZeros(capacity - 1);
        // For example, capacity 5: the value 4 has 29 leading zeros, so size is 1 << 3 = 8 and
        // mask is 7.
        this.mask = size - 1;
        this.buffer = new AtomicReferenceArray(size);
    }

    @Override
    public final void clear() {
        while(((SingleConsumerQueue)this).poll() != null || !this.isEmpty()) {
        }
    }

    @Override
    public final Iterator iterator() {
        throw new UnsupportedOperationException();
    }
}
