/*
 * Completer callback whose behaviour is chosen by kind. Kind 0 links the held future to the
 * completer through RequestIds.propagate, using the executor from ExecutorProvider. Any other kind
 * adds a listener to the future that runs a task wrapping the completer on that executor. Each
 * branch returns a text label that names the future.
 */
package unnamed;

public final class FutureTransformer implements FutureResolver {
    public final int kind;
    public final ListenableFuture future;

    public FutureTransformer(ListenableFuture future, int i) {
        this.kind = i;
        this.future = future;
    }

    @Override
    public final Object call(FutureCompleter completer) {
        // Only 0 is matched explicitly; every other kind value takes the listener branch.
        switch (this.kind) {
            case 0:
                ThreadPoolSupplier threadPoolSupplier = ExecutorProvider.getExecutor();
                ListenableFuture listenableFuture = this.future;
                RequestIds.propagate(false, listenableFuture, completer, threadPoolSupplier);
                return "nonCancellationPropagating[" + listenableFuture + "]";
            default:
                TaskRunnable2 taskRunnable2 = new TaskRunnable2(16, completer);
                ThreadPoolSupplier threadPoolSupplier2 = ExecutorProvider.getExecutor();
                ListenableFuture listenableFuture2 = this.future;
                listenableFuture2.addListener(taskRunnable2, threadPoolSupplier2);
                return "transformVoidFuture [" + listenableFuture2 + "]";
        }
    }
}
