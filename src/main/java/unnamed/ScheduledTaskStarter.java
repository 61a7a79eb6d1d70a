/*
 * Holds the arguments for one repeating schedule. When schedule is called, it wraps command, the
 * holder and the given consumer in a ScheduledRunnable and submits it to the holder's scheduler.
 * kind 0 uses a fixed rate with ScheduledRunnable variant 0, and any other kind uses a fixed delay
 * with variant 2. The returned ScheduledFuture is the handle for cancelling the task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskStarter implements ScheduledSubmitter {
    public final Runnable command;
    public final int kind;
    public final ScheduledExecutorHolder holder;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTaskStarter(ScheduledExecutorHolder scheduledExecutorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.holder = scheduledExecutorHolder;
        this.command = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(EntryConsumer entryConsumer) {
        switch (this.kind) {
            case 0:
                ScheduledExecutorHolder scheduledExecutorHolder = this.holder;
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(scheduledExecutorHolder, this.command, entryConsumer, 0);
                // With a fixed rate, runs are spaced start to start: a 10 s period with a 3 s task
                // starts at 0, 10, 20 s. With a fixed delay, the gap runs from the end of one run,
                // so starts fall at 0, 13, 26 s.
                ScheduledFuture scheduledFuture = scheduledExecutorHolder.scheduler.scheduleAtFixedRate(scheduledRunnable, this.initialDelay, this.period, this.unit);
                return scheduledFuture;
            default:
                ScheduledExecutorHolder scheduledExecutorHolder2 = this.holder;
                ScheduledRunnable scheduledRunnable2 = new ScheduledRunnable(scheduledExecutorHolder2, this.command, entryConsumer, 2);
                return scheduledExecutorHolder2.scheduler.scheduleWithFixedDelay(scheduledRunnable2, this.initialDelay, this.period, this.unit);
        }
    }
}
