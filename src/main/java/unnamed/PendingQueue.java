/*
 * An AtomicReference that also carries a lock object, a concurrent queue, the default
 * QueueSentinels scheduler and a running flag for code that shares one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingQueue extends AtomicReference {

    public final Object lock = new Object();

    /**
     * Starts empty; single offers and polls on this queue need no external lock.
     */
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public final QueueSentinels scheduler = QueueSentinels.DEFAULT;


    public boolean running;

}
