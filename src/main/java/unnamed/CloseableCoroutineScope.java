/*
 * Exposes a WorkContext as a coroutine scope that also works with try-with-resources. Closing it
 * passes that same context to ContextGuard.cancel with a null second argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final WorkContext context;

    public CloseableCoroutineScope(WorkContext c) {
        Intrinsics.checkNotNullParameter(c, "coroutineContext");
        this.context = c;
    }


    @Override
    public void close() {
        ContextGuard.cancel(this.context, null);
    }

    @Override
    public WorkContext getCoroutineContext() {
        return this.context;
    }
}
