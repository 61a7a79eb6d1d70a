/*
 * Cancellation exception with a fixed message that carries the isolated runner it refers to.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class IsolatedRunnerCancelledException extends CancellationException {
    public final IsolatedRunner runner;

    public IsolatedRunnerCancelledException(IsolatedRunner isolatedRunner) {
        super("Cancelled isolated runner");
        this.runner = isolatedRunner;
    }
}
