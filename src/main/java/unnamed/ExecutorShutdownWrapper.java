package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the delegate and shuts the executor down afterwards.
public final class ExecutorShutdownWrapper extends RequestIds {
    public final RequestIds delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownWrapper(RequestIds delegateContinuation, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegateContinuation;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void resumeWithException(Throwable exception) {
        ThreadPoolExecutor executor = this.executor;
        // shutdown runs in finally, so the pool is stopped even when the delegate throws; it lets
        // already queued tasks finish rather than cancelling them.
        try {
            delegate.resumeWithException(exception);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void resumeWith(AppDiagnostics no) {
        ThreadPoolExecutor executor = this.executor;
        try {
            delegate.resumeWith(no);
        } finally {
            executor.shutdown();
        }
    }
}
