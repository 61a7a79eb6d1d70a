package unnamed;

import rx.schedulers.TestScheduler;

public final class TimedAction {
    public final ScheduledAction action;
    public final SchedulerWorker worker;
    /**
     * Increments a shared counter with no synchronization, giving creation order.
     */
    public final long sequence = TestScheduler.counter++;

    public TimedAction(SchedulerWorker worker, ScheduledAction action) {
        this.action = action;
        this.worker = worker;
    }

    public final String toString() {
        // The time is always printed as 0.
        return String.format("TimedAction(time = %d, action = %s)", 0L, this.action.toString());
    }
}
