/*
 * A future that forwards its queries to its own CompleterFuture while holding the FutureCompleter
 * that created it only weakly, so the wrapper does not keep that completer reachable. Only cancel
 * reaches back to the completer.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ObservableFuture {
    public final CompleterFuture delegate = new CompleterFuture(this);
    public final WeakReference ownerRef;

    public WeakFutureWrapper(FutureCompleter completer) {
        this.ownerRef = new WeakReference<>(completer);
    }

    @Override
    public final void addDoneListener(Runnable runnable, Executor executor) {
        this.delegate.addDoneListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The completer is fetched before cancelling; when the delegate's cancel succeeds and the
        // completer has not been collected, its addListener and completer fields are cleared and
        // its future gets set(null).
        FutureCompleter completer = (FutureCompleter) this.ownerRef.get();
        boolean cancel = this.delegate.cancel(z);
        if (cancel && completer != null) {
            completer.addListener = null;
            completer.completer = null;
            completer.future.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled means the delegate's stored value is an Outcome.
        return this.delegate.value instanceof Outcome;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
