/*
 * Adapts a plain Executor into a dispatcher with delay support. Work is handed to the executor
 * directly; delays use the executor's own scheduling when it is a ScheduledExecutorService and
 * fall back to DefaultDelay otherwise or when scheduling is rejected. A rejected task cancels the
 * work's context and still runs elsewhere, on DispatchersIO for dispatch or through DefaultDelay
 * for timed work. Equality and hashing follow the identity of the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CloseableKeyHolder implements DelayedDispatcher {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // When the executor is a ScheduledThreadPoolExecutor and ExecutorCompat holds a method,
        // that method is invoked on it with true; otherwise the constructor only stores the
        // executor.
        Method method = ExecutorCompat.removeOnCancelPolicy;
        // Reflection failures are ignored.
        try {
            Object obj = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (obj == null) {
                return;
            }
            if (method != null) {
                method.invoke(obj, Boolean.TRUE);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long time, Runnable block, WorkContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduler = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService)executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduler != null) {
            Runnable command = block;
            try {
                // Time is taken as milliseconds; a rejection cancels the context with a
                // CancellationException carrying the rejection as its cause, and the still-null
                // future then sends the timeout to DefaultDelay.
                scheduledFuture = scheduler.schedule(command, time, TimeUnit.MILLISECONDS);
            } catch(RejectedExecutionException e) {
                CancellationException exception = new CancellationException("The task was rejected");
                exception.initCause(e);
                GuardUtil.cancelOnRejection(context, exception);
            }
        }
        return scheduledFuture != null ? new FutureDisposableHandle(scheduledFuture) : DefaultDelay.INSTANCE.invokeOnTimeout(time, block, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long time, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduler = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService)executor : null;
        ScheduledFuture scheduledFuture = null;
        if (scheduler != null) {

            // The task scheduled is a DispatchRunnable7 bound to this dispatcher and the
            // continuation, not the continuation itself.
            Runnable resumeTask = new DispatchRunnable7(18, this, continuation);
            WorkContext context = continuation.context;
            try {
                scheduledFuture = scheduler.schedule(resumeTask, time, TimeUnit.MILLISECONDS);
            } catch(RejectedExecutionException e) {
                CancellationException exception = new CancellationException("The task was rejected");
                exception.initCause(e);
                GuardUtil.cancelOnRejection(context, exception);
            }
        }

        if (scheduledFuture != null) {
            // On success a cancellation handler holding the future is registered on the
            // continuation; with no scheduler, or after a rejection, DefaultDelay resumes it
            // instead.
            continuation.invokeOnCancellation(new CancelFutureOnCancel(0, scheduledFuture));
        } else {
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(time, continuation);
        }
    }

    @Override
    public final void close() {
        // Only ExecutorService instances can be shut down; other executors are left running.
        final Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService)executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ExecutorDispatcher) {
            // Compared by reference, so two dispatchers over the same executor are equal; hashCode
            // uses the identity hash to stay consistent with this.
            if (((ExecutorDispatcher)other).executor == this.executor) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(WorkContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch(RejectedExecutionException e) {
            CancellationException exception = new CancellationException("The task was rejected");
            exception.initCause(e);
            // The block is not dropped: after cancelling the context it is still dispatched on
            // DispatchersIO.
            GuardUtil.cancelOnRejection(context, exception);
            kn2 defaultDispatcher = DispatcherHolder.defaultDispatcher;
            DispatchersIO.INSTANCE.dispatch(context, block);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
