/*
 * The constructor picks a queue and then calls start. start schedules a DispatchRunnable on an
 * executor from ExecutorPool and publishes its Future in scheduledTask, the only state the two
 * lifecycle methods share. shutdown takes that Future out and cancels it without interrupting.
 * After that, start can schedule a new task.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

// Holds a queue and keeps one task scheduled every 67 seconds until shut down.
public final class PeriodicFlusher implements Lifecycle {
    public final AtomicReference scheduledTask;
    public final int capacity;
    public final AbstractQueue queue;

    public PeriodicFlusher(int capacity) {
        this.capacity = capacity;
        scheduledTask = new AtomicReference<>();

        // A ConcurrentLinkedQueue is used when UnsafeSupport is absent or disabled. Otherwise a
        // BoundedArrayQueue is used, and the nested Math.max calls always size it at 1024.
        this.queue = (UnsafeSupport.instance == null || UnsafeSupport.disabled)
                ? new ConcurrentLinkedQueue()
                : new BoundedArrayQueue(Math.max(2, Math.max(0, 1024)));
        start();
    }

    @Override public void shutdown() {
        Future task = (Future) scheduledTask.getAndSet(null);
        if (task != null) {
            task.cancel(false);
        }
    }

    @Override public void start() {
        AtomicReference task = scheduledTask;
        while (true) {
            if (task.get() != null) {
                break;
            }

            ScheduledExecutorService executorService = ExecutorPool.next();
            Future scheduledFuture;
            try {
                // A rejected schedule is reported to ErrorHandler2 and leaves scheduledTask null.
                scheduledFuture = executorService.scheduleAtFixedRate(new DispatchRunnable(25, this), 67L, 67L, TimeUnit.SECONDS);
            } catch (RejectedExecutionException e) {
                ErrorHandler2.onError(e);
                return;
            }
            // The new Future is published only if no task is present. If another thread installed
            // one first, the loop ends, this extra Future is cancelled, and the outer check then
            // exits.
            do {
                if (task.compareAndSet(null, scheduledFuture)) {
                    return;
                }
            } while (task.get() == null);

            // another task was installed first
            scheduledFuture.cancel(false);
        }
    }
}
