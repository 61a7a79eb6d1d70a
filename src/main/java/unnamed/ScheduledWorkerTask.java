/*
 * Wraps a Subscription action as a Runnable for a scheduler worker, with a CloseableLock tracking
 * its disposal. run records the running thread in the inherited AtomicReference, runs the action,
 * reports any exception, and disposes in every case. addFuture registers a FutureCanceller for a
 * scheduled future in the same lock; the two- and three-argument constructors build that lock
 * around a DisposeAction tied to a parent lock.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledWorkerTask extends AtomicReference implements Runnable, Requestable {
    public final Subscription task;
    public final CloseableLock resources;

    public ScheduledWorkerTask(Subscription action) {
        this.task = action;
        this.resources = new CloseableLock(1);
    }

    public final void addFuture(Future future) {
        FutureCanceller holder = new FutureCanceller(this, future);
        this.resources.add(holder);
    }

    @Override
    public final boolean isDisposed() {
        return this.resources.disposed;
    }

    @Override
    public final void dispose() {
        if (!this.resources.disposed) {
            this.resources.dispose();
        }
    }

    @Override
    public final void run() {
        try {
            // lazySet stores the current thread without a full memory barrier before the action
            // starts.
            lazySet(Thread.currentThread());
            this.task.run();
        } catch (WrappedRuntimeException2 e) {
            // Errors are wrapped in IllegalStateException, passed to ErrorHandler2, then to the
            // thread's uncaught exception handler.
            IllegalStateException error = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
            ErrorHandler2.handle(error);
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        } catch (Throwable throwable) {
            IllegalStateException error = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", throwable);
            ErrorHandler2.handle(error);
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        } finally {
            // Disposal runs even after a failure.
            this.dispose();
        }
    }

    public ScheduledWorkerTask(Subscription action, CloseableLock parent) {
        this.task = action;
        this.resources = new CloseableLock(new DisposeAction(this, parent, 1));
    }

    public ScheduledWorkerTask(Subscription action, CloseableLock parent, boolean bl) {
        this.task = action;
        this.resources = new CloseableLock(new DisposeAction(this, parent, 0));
    }
}
