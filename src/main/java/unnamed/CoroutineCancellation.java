/*
 * Cancellation exception that carries an integer reason and the task handle it relates to.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancellation extends CancellationException {
    public final int reason;
    public final TaskHandle job;

    public CoroutineCancellation(int i, TaskHandle job) {
        this.reason = i;
        this.job = job;
    }
}
