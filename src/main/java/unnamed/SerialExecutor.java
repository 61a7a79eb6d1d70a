/*
 * Executor that queues tasks and submits a single bound runnable to the wrapped executor. The
 * queue and state are guarded by the deque's lock. In state 3 or 4 a new task is only added to the
 * queue, with no new submission. In any other state the task is wrapped, queued and the state set
 * to 2 before the bound runnable is submitted.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {

    public final ArrayDeque tasks;
    public final HoursCheckRunnable boundTask;
    public final Executor executor;
    public int state;
    public long sequence;

    public SerialExecutor(Executor actualExecutor) {
        this.tasks = new ArrayDeque();
        this.boundTask = new HoursCheckRunnable(1, this);
        this.state = 1;
        this.sequence = 0L;
        // getClass() throws NullPointerException for a null executor before anything is stored.
        actualExecutor.getClass();
        this.executor = actualExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        long j;
        PriorityRunnable newTask;
        runnable.getClass();
        synchronized (this.tasks) {
            int stateFlag = this.state;
            if (stateFlag == 4 || stateFlag == 3) {
                this.tasks.add(runnable);
                return;
            }
            j = this.sequence;
            newTask = new PriorityRunnable(runnable, 3);
            this.tasks.add(newTask);
            this.state = 2;
        }
        try {
            this.executor.execute(this.boundTask);
        } catch (RuntimeException | Error e) {
            ArrayDeque deque = this.tasks;
            synchronized (deque) {
                int stateFlag = this.state;
                // true when the task was taken back out of the queue
                boolean z = (stateFlag == 1 || stateFlag == 2) && this.tasks.removeLastOccurrence(newTask);
                if (!(e instanceof RejectedExecutionException) || z) {
                    throw e;
                }
                return;
            }
        }
        // State moves from 2 to 3 only if sequence still equals the value read at enqueue time, so
        // a change made meanwhile is not overwritten.
        if (this.state == 2) {
            synchronized (this.tasks) {
                if (this.sequence == j && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
