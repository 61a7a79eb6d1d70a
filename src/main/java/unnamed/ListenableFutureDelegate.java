/*
 * Wraps a ListenableFuture and forwards every future operation to it unchanged, so any future can
 * be handled as this type. wrap returns an existing wrapper as it is instead of nesting another.
 * The no-argument constructor builds its own delegate through ResultKt.createFuture, with a
 * TaskHandler that receives this instance.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.ResultKt;

public class ListenableFutureDelegate implements ListenableFuture {
    public FutureCompleter completer;
    public final ListenableFuture delegate;

    public ListenableFutureDelegate(ListenableFuture delegate) {
        // getClass() throws NullPointerException on a null delegate, so a null is rejected at
        // construction rather than on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    public ListenableFutureDelegate() {
        this.delegate = ResultKt.createFuture(new TaskHandler(28, this));
    }

    public static ListenableFutureDelegate wrap(ListenableFuture delegate) {
        // Wrapping a wrapper returns the same object, so layers never stack.
        return delegate instanceof ListenableFutureDelegate ? (ListenableFutureDelegate) delegate : new ListenableFutureDelegate(delegate);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return delegate.cancel(z);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get(long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(l, timeUnit);
    }
}
