/*
 * Runs one task on a single background thread with a fixed delay, or schedules nothing when built
 * without a time unit. shutdown stops the task and the thread, then disposes the guard.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler {
    public final CloseableLock guard;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture future;
    public final long intervalNanos;
    public final ConcurrentLinkedQueue queue;
    public final ThreadFactory threadFactory;
    
    public PeriodicTaskScheduler(final ThreadFactoryProvider threadFactory, final long n, final TimeUnit timeUnit) {
        this.threadFactory = threadFactory;
        // Interval in nanoseconds: for example, 5 with SECONDS gives 5,000,000,000, while a null
        // unit gives 0 and nothing is scheduled.
        this.intervalNanos = ((timeUnit != null) ? timeUnit.toNanos(n) : 0L);
        this.queue = new ConcurrentLinkedQueue();
        this.guard = new CloseableLock(0);
        ScheduledExecutorService executor;
        ScheduledFuture schedule;
        if (timeUnit != null) {
            executor = Executors.newScheduledThreadPool(1, (ThreadFactory)new NamedThreadFactory(0, threadFactory));
            Preconditions.checkNotNull((Object)executor);
            // Fixed delay: the first run waits one interval, and each later run starts one
            // interval after the previous run ends, so runs never overlap.
            schedule = executor.scheduleWithFixedDelay(new Task2(6, this), this.intervalNanos, this.intervalNanos, TimeUnit.NANOSECONDS);
        }
        else {
            executor = null;
            schedule = null;
        }
        this.executor = executor;
        this.future = (ScheduledFuture)schedule;
    }
    
    public final void shutdown() {
        final CloseableLock guard = this.guard;
        try {
            final ScheduledFuture future = this.future;
            if (future != null) {
                // Passing true interrupts a run that is already in progress.
                future.cancel(true);
            }
            final ScheduledExecutorService executor = this.executor;
            if (executor != null) {
                executor.shutdownNow();
            }
        }
        finally {
            // Placed in finally so the guard is disposed even if cancelling or shutting down
            // throws.
            guard.dispose();
        }
    }
}
