/*
 * Scheduled task that runs a wrapped Runnable; its string form appends the runnable to the base
 * description.
 */
package unnamed;

public final class ScheduledRunnableTask extends ScheduledTask {
    public final Runnable runnable;

    public ScheduledRunnableTask(Runnable runnable, long timeMs) {
        super(timeMs);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + runnable;
    }
}
