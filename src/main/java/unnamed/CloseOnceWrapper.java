/*
 * Wraps a CloseableHandle so that only the first close, even from racing threads, reaches the base
 * class; later calls do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceWrapper extends CloseableBase {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceWrapper(CloseableHandle input) {
        super(input);
    }

    @Override
    public final void close() {
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}
