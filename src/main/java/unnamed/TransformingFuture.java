/*
 * Chains an asynchronous transform onto a source future and exposes the final result through the
 * inherited delegate future. run waits for the source, passes its value to the transformer, and
 * stores the returned chained future, whose completion a direct-executor listener handles. The
 * fields are shared with cancel and get. cancel flips the delegate and posts its interrupt flag on
 * a one-slot queue, so run can later cancel a chained future it created after the cancel. get
 * waits on the source, then on the latch that run releases in its finally block, then on the
 * chained future, and finally reads the delegate.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformingFuture extends ListenableFutureDelegate implements Runnable {
    /**
     * Volatile because run writes it while cancel and get may read it from other threads. It is
     * cleared again if the delegate was already cancelled.
     */
    public volatile ChainableFuture chainedFuture;
    /**
     * Carries the mayInterruptIfRunning flag from cancel to run. It has capacity 1.
     */
    public final LinkedBlockingQueue cancelSignal = new LinkedBlockingQueue(1);
    /**
     * Released once run finishes, whatever the outcome, so get can continue past the source stage.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public FutureTransformer2 transformer;
    public ChainableFuture sourceFuture;

    public TransformingFuture(FutureTransformer2 transformer, ChainableFuture future) {
        this.transformer = transformer;
        future.getClass();
        this.sourceFuture = future;
    }

    /**
     * Blocks until the queue yields a value, retrying after every InterruptedException. Any
     * interrupt is re-asserted on the thread before returning or rethrowing, so the caller's
     * interrupt status is preserved.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean z = false;
        while (true) {
            try {
                Object take = queue.take();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException unused) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only the first successful cancel of the delegate goes on to signal and cancel the inner
        // futures; otherwise false is returned at once.
        if (!delegate.cancel(z)) {
            return false;
        }
        boolean interrupted = false;
        while (true) {
            try {
                // put is retried while interrupted, just as in takeUninterruptibly, so the flag
                // always reaches the queue before the method returns normally.
                cancelSignal.put(Boolean.valueOf(z));
                break;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Both inner futures are cancelled with the same flag. Either may already be null, because
        // run clears sourceFuture and may clear chainedFuture.
        ChainableFuture listenableFuture = this.sourceFuture;
        if (listenableFuture != null) {
            listenableFuture.cancel(z);
        }
        ChainableFuture listenableFuture2 = this.chainedFuture;
        if (listenableFuture2 != null) {
            listenableFuture2.cancel(z);
        }
        return true;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Each stage is awaited in order so that a failure or cancellation in the source or
        // chained future surfaces from that future's own get before the delegate is read.
        if (!delegate.isDone()) {
            ChainableFuture listenableFuture = this.sourceFuture;
            if (listenableFuture != null) {
                listenableFuture.get();
            }
            this.doneLatch.await();
            ChainableFuture listenableFuture2 = this.chainedFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get();
            }
        }
        return delegate.get();
    }

    @Override
    public final void run() {
        try {
            Object obj;
            try {
                // awaitResult blocks on the source. A cancelled source cancels this future without
                // interruption, and a failed source passes its cause to the completer.
                obj = RequestIds.awaitResult(this.sourceFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e2) {
                Throwable cause = e2.getCause();
                ResultCompleter resultCompleter = completer;
                if (resultCompleter != null) {
                    resultCompleter.setException(cause);
                }
                return;
            }
            ChainableFuture transformed = this.transformer.transform(obj);
            this.chainedFuture = transformed;
            // cancel marks the delegate before it puts the flag, so run can see isCancelled first.
            // takeUninterruptibly then waits for the flag and applies the same interrupt choice to
            // the new future.
            if (delegate.isCancelled()) {
                transformed.cancel((Boolean) takeUninterruptibly(this.cancelSignal));
                this.chainedFuture = null;
            } else {
                // Otherwise a listener is attached on the direct executor, which runs it on
                // whichever thread completes the transformed future.
                transformed.addListener(new DispatchRunnable7(10, this, transformed, false), MandateUpdater.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            // An undeclared checked exception from the transformer is unwrapped, so the completer
            // receives the real cause.
            Throwable cause = e.getCause();
            ResultCompleter resultCompleter = completer;
            if (resultCompleter != null) {
                resultCompleter.setException(cause);
            }
            return;
        } catch (Exception e3) {
            ResultCompleter resultCompleter = completer;
            if (resultCompleter != null) {
                resultCompleter.setException(e3);
            }
            return;
        } catch (Error e4) {
            ResultCompleter resultCompleter = completer;
            if (resultCompleter != null) {
                resultCompleter.setException(e4);
            }
            return;
        } finally {
            // Dropping the transformer and source frees them after use. Counting down last lets
            // get proceed to the chained-future stage.
            this.transformer = null;
            this.sourceFuture = null;
            this.doneLatch.countDown();
        }
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!delegate.isDone()) {
            // The budget is normalised to nanoseconds so elapsed time can be subtracted. For
            // example, 5 ms becomes 5,000,000 ns.
            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
            if (timeUnit != nanoseconds) {
                j = nanoseconds.convert(j, timeUnit);
                timeUnit = nanoseconds;
            }
            ChainableFuture listenableFuture2 = this.sourceFuture;
            if (listenableFuture2 != null) {
                long nanoTime = System.nanoTime();
                listenableFuture2.get(j, timeUnit);
                // The time spent on the source is taken out of the budget. If the source took 2 ms
                // of 5 ms, 3,000,000 ns remain for the latch. Math.max keeps the subtraction from
                // adding time.
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            // If run has not finished within what is left, the wait fails with TimeoutException
            // instead of continuing.
            if (!this.doneLatch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - nanoTime2);
            ChainableFuture listenableFuture3 = this.chainedFuture;
            if (listenableFuture3 != null) {
                listenableFuture3.get(j, timeUnit);
            }
        }
        // Whatever remains of the budget after the latch and the chained future, possibly zero or
        // less, is applied to the final delegate read.
        return delegate.get(j, timeUnit);
    }
}
