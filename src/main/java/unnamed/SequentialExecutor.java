/*
 * Runs submitted tasks one after another on a delegate executor, and uses queue as both the task
 * list and the lock. runState and sequence track the shared worker. In states 3 and 4 a task is
 * only appended to the queue. Otherwise the task is wrapped, appended, the state is set to 2, and
 * the WorkerRunnable is handed to the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public int runState = 1;
    public long sequence = 0;
    public final WorkerRunnable workerRunnable = new WorkerRunnable(this);

    public SequentialExecutor(Executor executor) {
        MiscUtils.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable task) {
        MiscUtils.checkNotNull(task);
        long seq;
        QueuedRunnable qr;
        synchronized (this.queue) {
            int state = this.runState;
            // In states 3 and 4 the task is appended as it is, and no new worker is submitted.
            if (state == 4 || state == 3) {
                this.queue.add(task);
                return;
            }
            // The sequence is captured under the lock so that the check at the end can tell
            // whether it has changed since this submission.
            seq = this.sequence;
            qr = new QueuedRunnable(task, 2);
            this.queue.add(qr);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.workerRunnable);

        } catch (RuntimeException runtimeException) {

            synchronized (this.queue) {
                boolean bl;
                int n;
                n = this.runState;
                // A failure that is not a rejection always propagates. A rejection propagates only
                // when the wrapper was pulled back out of the queue, and it is swallowed when the
                // wrapper was no longer there to remove.
                bl = (n == 1 || n == 2) && this.queue.removeLastOccurrence(qr);
                if (!(runtimeException instanceof RejectedExecutionException) || bl) {
                    throw runtimeException;
                }
            }
            return;

        } catch (Error error) {
            synchronized (this.queue) {
                boolean bl;
                int n;
                n = this.runState;
                bl = (n == 1 || n == 2) && this.queue.removeLastOccurrence(qr);
                // An Error is never a RejectedExecutionException, so this branch tries to pull the
                // wrapper back and then rethrows in every case.
                if (!((Object) error instanceof RejectedExecutionException) || bl) {
                    throw error;
                }
            }
            return;
        }

        // The read without the lock is only a quick check. Under the lock, the state moves to 3
        // only if sequence still equals the captured value and the state is still 2.
        if (this.runState == 2) {
            synchronized (this.queue) {
                if (this.sequence == seq && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
