/*
 * Wraps a ThreadPoolExecutor as an ExecutorService and AutoCloseable, passing every executor call
 * and toString unchanged to the pool. Only close adds behaviour: it hands this wrapper to
 * AndroidCompat.awaitShutdown, so the pool can be used in try-with-resources. The class also holds
 * a static shutdown timeout and a static volatile thread count that all instances share.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ManagedExecutorService implements AutoCloseable, ExecutorService {

    /**
     * TimeUnit converts 10 seconds to 10000 milliseconds once, when the class loads.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Static and volatile, so every instance shares one value and every thread sees writes to it.
     */
    public static volatile int threadCount;
    /**
     * The wrapped pool; the wrapper adds no locking or state of its own around it.
     */
    public final ThreadPoolExecutor executor;

    public ManagedExecutorService(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        AndroidCompat.awaitShutdown(this);
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        this.executor.execute(command);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.executor.invokeAll(tasks);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        // Blocks until one task completes without throwing and cancels the rest, as
        // ExecutorService requires.
        return this.executor.invokeAny(tasks);
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public void shutdown() {
        this.executor.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public List<Runnable> shutdownNow() {
        // Returns the queued tasks that never started, in the list the pool reports.
        return this.executor.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public Future<?> submit(Runnable task) {
        return this.executor.submit(task);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.invokeAll(tasks, timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(tasks, timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> Future<T> submit(Runnable task, T result) {
        return this.executor.submit(task, result);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> Future<T> submit(Callable<T> task) {
        return this.executor.submit(task);
    }
}
