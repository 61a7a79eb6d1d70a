/*
 * Immutable pair that keeps an Executor together with a ValueObserver; both fields are set once in
 * the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorPair {
    public final Executor executor;
    public final ValueObserver listener;

    public ExecutorPair(Executor executor, ValueObserver listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
