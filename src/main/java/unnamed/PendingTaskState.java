/*
 * Tracks one slot claimed from a Dispatcher3, with -1 meaning no claim. matches must run before
 * getHandlers: matches records the dispatcher's next index, and getHandlers hands that index back
 * through releaseSlot and resets the state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingTaskState extends MessageProcessor {
    public long minimumTimestamp = -1L;
    public SuspendedWaiter pending;

    @Override
    public final boolean matches(Message message) {
        Dispatcher3 dispatcher = (Dispatcher3) message;
        // A state that already holds a claim refuses a second one.
        if(this.minimumTimestamp >= 0L) {
            return false;
        }
        long v = dispatcher.nextIndex;
        // Lowers the dispatcher's minimum to the claimed index. For example, nextIndex 5 with
        // minIndex 7 sets minIndex to 5 and stores 5 here.
        if(v < dispatcher.minIndex) {
            dispatcher.minIndex = v;
        }
        this.minimumTimestamp = v;
        return true;
    }

    @Override
    public final Continuation[] getHandlers(Message message) {
        Dispatcher3 dispatcher = (Dispatcher3) message;
        // The index is read before the reset, so releaseSlot gets the claimed value rather than
        // -1.
        long v = this.minimumTimestamp;
        this.minimumTimestamp = -1L;
        this.pending = null;
        return dispatcher.releaseSlot(v);
    }
}
