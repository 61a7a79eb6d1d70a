/*
 * Runnable posted to an Android Handler that runs a Subscription and reports any throwable to the
 * current thread's uncaught-exception handler instead of letting it propagate. dispose sets the
 * flag and removes this runnable's pending posts from the handler; the flag is volatile so
 * isDisposed reads it correctly from any thread.
 */
package unnamed;

import android.os.Handler;

public final class ScheduledWorker implements Runnable, Requestable {
    public final Subscription worker;
    public final Handler handler;
    public volatile boolean cancelled;

    public ScheduledWorker(Subscription worker, Handler handler) {
        this.worker = worker;
        this.handler = handler;
    }

    @Override // unnamed.Requestable
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override // unnamed.Requestable
    public final void dispose() {
        this.cancelled = true;
        this.handler.removeCallbacks(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.worker.run();
        } catch (Throwable th) {
            // A MissingErrorHandlerException gets a message pointing at missing onError handling,
            // and any other throwable is reported as fatal; both keep the original cause.
            IllegalStateException illegalStateException = th instanceof MissingErrorHandlerException ? new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", th) : new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", th);
            ErrorHandlerHolder.instance.getErrorHandler().getClass();
            Thread currentThread = Thread.currentThread();
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, illegalStateException);
        }
    }
}
