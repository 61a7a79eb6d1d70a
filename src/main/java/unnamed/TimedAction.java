/*
 * Pairs an Rx worker with an action and stamps each instance with a sequence number taken from a
 * static counter that grows by one per construction. toString includes the action's own text.
 */
package unnamed;

import rx.Scheduler;
import rx.functions.Action0;

public final class TimedAction {
    static long counter;
    public final Action0 action;
    public final Scheduler.Worker worker;
    public final long sequence = counter++;

    public TimedAction(Scheduler.Worker worker, Action0 action) {
        this.action = action;
        this.worker = worker;
    }

    public final String toString() {
        return String.format("TimedAction(time = %d, action = %s)", 0L, this.action.toString());
    }
}
