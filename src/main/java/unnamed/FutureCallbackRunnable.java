/*
 * Delivers the outcome of a future to a continuation. A cancelled future cancels the continuation,
 * a value resumes it, and an ExecutionException resumes it with a failure built from the
 * exception's cause. The two modes differ only in how they wait. Mode 0 retries get() in a local
 * loop after each interrupt and then restores the thread's interrupt flag; every other mode uses
 * FutureUtils.getUninterruptibly.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class FutureCallbackRunnable implements Runnable {
    public final ListenableFuture future;
    public final FutureContinuation callback;
    public final int mode;

    public FutureCallbackRunnable(ListenableFuture listenableFuture, FutureContinuation continuation, int mode) {
        this.mode = mode;
        this.future = listenableFuture;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ListenableFuture listenableFuture = this.future;
                // Cancellation is checked first because get() on a cancelled future throws
                // CancellationException instead of returning a value.
                if (listenableFuture.isCancelled()) {
                    this.callback.cancel(null);
                    return;
                }
                Object result;
                try {
                    boolean interrupted = false;
                    try {
                        // Wait for the result without giving up on interrupts, restoring the flag afterwards
                        while (true) {
                            try {
                                result = listenableFuture.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        // Restoring the flag in finally keeps the interrupt visible to later code
                        // on this thread, even when get() ends in an ExecutionException.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    Intrinsics.checkNotNull(cause);
                    // The failure wraps the underlying cause, not the ExecutionException, so the
                    // continuation sees the original exception.
                    this.callback.resumeWith(ResultKt.createFailure(cause));
                    return;
                }
                // This is reached only after get() returned normally, and the raw value is passed
                // as a successful result.
                this.callback.resumeWith(result);
                return;
            }
            default: {
                Future future = this.future;
                if (future.isCancelled()) {
                    this.callback.cancel(null);
                    return;
                }
                try {
                    this.callback.resumeWith(FutureUtils.getUninterruptibly(future));
                    return;
                } catch (ExecutionException e2) {
                    Throwable cause2 = e2.getCause();
                    // With no cause to report, the method throws instead of resuming, and the
                    // continuation is left unresumed.
                    if (cause2 != null) {
                        this.callback.resumeWith(ResultKt.createFailure(cause2));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }
    }
}
