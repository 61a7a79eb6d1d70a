/*
 * Holds one segment of a channel's cells, packing each cell's element and state side by side in a
 * single atomic array of twice SEGMENT_SIZE entries. getCellState, setCellState and setElement
 * address a cell by its index, and casState swaps a state only away from an expected value.
 * cleanSlot settles a cell by moving a waiting sender or receiver to an interrupted marker and
 * dropping its element. finishSend then reports the cell to the owning TaskRunner2 and calls
 * onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment extends RefCountedSegment {
    public final TaskRunner2 channel;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment previous, TaskRunner2 taskRunner2, int pointers) {
        super(id, previous, pointers);
        this.channel = taskRunner2;
        // Each slot takes two cells: element at 2 * i, state at 2 * i + 1
        this.slots = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    /**
     * Loops until the compare-and-set succeeds or a state other than expected is read, returning
     * true or false respectively; states are compared by reference, not equals.
     */
    public final boolean casState(int i, Object expected, Object update) {
        int stateIndex = (i * 2) + 1;
        while (!this.slots.compareAndSet(stateIndex, expected, update)) {
            if (this.slots.get(stateIndex) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void cleanSlot(int i, CoroutineContext context) {
        int segmentSize = SegmentConstants.SEGMENT_SIZE;
        boolean isSender = false;
        // Indices from SEGMENT_SIZE upward mean the sender side; if SEGMENT_SIZE were 32, i = 35
        // cleans cell 3 as a sender while i = 3 cleans the same cell as a receiver.
        if (i >= segmentSize) {
            isSender = true;
        }
        int index = isSender ? i - segmentSize : i;
        this.slots.get(index * 2);
        while (true) {
            Object cellState = getCellState(index);
            TaskRunner2 taskRunner2 = this.channel;
            // A losing compare-and-set means the state has just changed, so the loop rereads it
            // instead of returning.
            if ((cellState instanceof SendWaiter) || (cellState instanceof ReceiveWaiter)) {
                if (casState(index, cellState, isSender ? SegmentConstants.INTERRUPTED_SEND : SegmentConstants.INTERRUPTED_RECEIVE)) {
                    setElement(index, null);
                    // Only the receiver side passes true, which makes finishSend ask the channel
                    // to complete expansion.
                    finishSend(index, !isSender);
                    if (isSender) {
                        Intrinsics.checkNotNull(taskRunner2);
                    }
                    return;
                } else {
                    continue;
                }
            } else if (cellState == SegmentConstants.INTERRUPTED_SEND || cellState == SegmentConstants.INTERRUPTED_RECEIVE) {
                setElement(index, null);
                if (isSender) {
                    Intrinsics.checkNotNull(taskRunner2);
                }
                return;
            } else if (cellState == SegmentConstants.RESUMING_BY_RECEIVER || cellState == SegmentConstants.RESUMING_BY_EXPANDER) {
                continue;
            } else if (cellState == SegmentConstants.DONE_RECEIVE || cellState == SegmentConstants.BUFFERED || cellState == SegmentConstants.CLOSED) {
                return;
            } else {
                throw new IllegalStateException(("unexpected state: " + cellState).toString());
            }
        }
    }

    public final Object getCellState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    @Override
    public final int getMaxSlots() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    public final void setCellState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }

    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    /**
     * With z true, the channel gets the cell's global index, segmentId * SEGMENT_SIZE + i,
     * computed in long; for example, segment 2, cell 5 and size 32 give 69. onSlotCleaned runs
     * either way.
     */
    public final void finishSend(int i, boolean z) {
        if (z) {
            TaskRunner2 taskRunner2 = this.channel;
            Intrinsics.checkNotNull(taskRunner2);
            taskRunner2.completeExpansion((((long) SegmentConstants.SEGMENT_SIZE) * this.segmentId) + ((long) i));
        }
        onSlotCleaned();
    }
}
