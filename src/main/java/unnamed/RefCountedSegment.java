/*
 * Tracks, in one atomic int per linked-list segment, a pointer count in the high bits and a
 * cleaned-slot count in the low bits. The segment counts as removed when that int equals
 * getMaxSlots, meaning zero pointers and every slot cleaned, and a next segment exists. Because
 * the next segment must exist, the tail segment is never treated as removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public abstract class RefCountedSegment extends LinkedListNode implements IncompleteMarker {
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "cleanedAndPointers$volatile");
    public final long segmentId;

    // Pointer count lives in the bits from 16 up, cleaned slot count in the bits below.
    private volatile int cleanedAndPointers$volatile;

    public RefCountedSegment(long id, RefCountedSegment prev, int pointers) {
        super(prev);
        this.segmentId = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        return pointersUpdater.get(this) == getMaxSlots() && getNext() != null;
    }

    public final boolean decrementPointers() {
        // Subtracts one pointer (65536); for example, with 16 slots the value 65536 + 16 falls to
        // 16 and returns true if a next segment exists.
        return pointersUpdater.addAndGet(this, -65536) == getMaxSlots() && getNext() != null;
    }

    public abstract void cleanSlot(int i, CoroutineContext coroutineContext);

    public abstract int getMaxSlots();

    public final void incrementPointers() {
        // Adds one to the low cleaned count; when the total reaches getMaxSlots, there are no
        // pointers and every slot is clean, so the segment unlinks itself.
        if (pointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        AtomicIntegerFieldUpdater updater;
        int current;
        // Retries the compare-and-set until one pointer is added without a concurrent change, and
        // gives up as soon as the segment reads as removed.
        do {
            updater = pointersUpdater;
            current = updater.get(this);
            if (current == getMaxSlots() && getNext() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, current, 65536 + current));
        return true;
    }
}
