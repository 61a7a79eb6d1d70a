/*
 * Blocks the caller until a Task completes or a timeout passes. A completion listener is
 * registered on a single-thread executor and is given a CountDownLatch. The caller waits up to
 * 3000 ms on the main thread and 4000 ms elsewhere. Afterwards the method checks the task state in
 * order: success, cancellation, exception, and otherwise timeout. A shutdown hook passes the
 * executor to TaskWrapper when the JVM exits.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    /**
     * Uses one thread and an unbounded queue, so listeners queue up rather than being rejected.
     * DiscardPolicy silently drops any task the executor rejects. The unconfigurable wrapper
     * prevents casting back to ThreadPoolExecutor to retune it.
     */
    public static final ExecutorService EXECUTOR = Executors.unconfigurableExecutorService(
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(), new NamedThreadFactory(1, new AtomicLong(1L)), new ThreadPoolExecutor.DiscardPolicy()));


    private static final int AWAIT_TIMEOUT_DEFAULT = 3000,

    AWAIT_TIMEOUT_WORKER_THREAD = 4000;

    static {


        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(
                                new TaskWrapper((ExecutorService) TaskAwaiter.EXECUTOR),
                                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));

    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(EXECUTOR, new ButtonHolder(27, latch));
        // myLooper is null on threads without a looper, so those threads take the 4000 ms branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The boolean from await is ignored; a timeout is inferred from the task state
            // afterwards.
            latch.await(AWAIT_TIMEOUT_DEFAULT, TimeUnit.MILLISECONDS);
        } else {
            latch.await(AWAIT_TIMEOUT_WORKER_THREAD, TimeUnit.MILLISECONDS);
        }

        // Example: on a worker thread, a task still running after 4000 ms is neither successful,
        // canceled nor failed, so it ends in TimeoutException.
        if(task.isSuccessful()) {
            // The result is fetched but discarded; the method returns normally.
            task.getResult();
            return;
        } else if(task.canceled) {
            // Throw CancellationException if task is cancelled.
            throw new CancellationException("Task is already canceled");
        } else if(task.hasException()) {
            // If task failed, wrap its exception.
            throw new IllegalStateException(task.getException());
        } else { // Otherwise task timed out.
            throw new TimeoutException();
        }

    }
}
