/*
 * Combines a list of listenable futures into one future whose value is a list of their results.
 * The constructor fills the results list with one null slot per input and registers a completion
 * runnable on each input, running on the given executor; those runnables share the results list
 * and the pending counter with this object. All completion and listener state lives in the
 * settable future, and addListener, get, isDone and isCancelled delegate to it. Cancelling cancels
 * every input before the combined future.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;

public final class ListFutureCombiner implements ListenableFuture {
    public FutureCompleter resultFuture;
    public ArrayList futures;
    public ArrayList results;
    public final boolean failFast;
    public final AtomicInteger pendingCount;
    public final CallbackFuture settableFuture;

    public ListFutureCombiner(ArrayList arrayList, boolean z, ThreadPoolSupplier threadPoolSupplier) {
        this.futures = arrayList;
        this.results = new ArrayList<>(arrayList.size());
        this.failFast = z;
        // Starts at the number of inputs.
        this.pendingCount = new AtomicInteger(arrayList.size());
        this.settableFuture = ResultKt.getFuture(new ResponseHandler(7, this));
        addListener(new DispatchRunnable(22, this), MandateUpdater.directExecutor());
        // An empty input list completes at once with an empty list and skips the slot and listener
        // setup below.
        if (this.futures.isEmpty()) {
            this.resultFuture.set(new ArrayList<>(this.results));
            return;
        }
        // One null slot per input lets each completion runnable write into its own index; with 3
        // inputs, indices 0 to 2 exist before any input finishes.
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        ArrayList arrayList2 = this.futures;
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            ListenableFuture listenableFuture = (ListenableFuture) arrayList2.get(i2);
            // Each runnable receives this combiner, the input's index and the input itself.
            listenableFuture.addListener(new FutureCompletionRunnable(this, i2, listenableFuture, 3), threadPoolSupplier);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.settableFuture.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Inputs are cancelled first; the returned flag comes only from the combined future.
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                ((ListenableFuture) obj).cancel(z);
            }
        }
        return this.settableFuture.cancel(z);
    }

    @Override
    public final Object get(long l, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (List) this.settableFuture.delegate.get(l, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.settableFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.settableFuture.delegate.isDone();
    }

    // Waits on each input future in turn; with failFast the wait stops at the first failure.
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList arrayList = this.futures;
        // The per-input waits are skipped when futures is null or the combined result is already
        // done.
        if (arrayList != null && !isDone()) {
            int size = arrayList.size();
            int i = 0;
            outer:
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                Future future = (ListenableFuture) obj;
                // A non-fatal failure of one input is swallowed here, and the input is then done,
                // so the loop moves on unless failFast ends all waiting.
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable e) {
                        if (this.failFast) {
                            break outer;
                        }
                    }
                }
            }
        }
        // Blocks until the combined future itself completes, which reports any failure or
        // cancellation.
        return (List) this.settableFuture.delegate.get();
    }
}
