/*
 * When cancellation is reported, disposes the handle of every node it was built with, in array
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel implements CancellationHandler {

    public final AwaitAllNode[] handles;

    public DisposeHandlersOnCancel(AwaitAllNode[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        for (AwaitAllNode node : this.handles) {
            DisposableHandle handle = node.handle;
            // A node whose handle was never assigned throws here, and the nodes after it are not
            // disposed.
            if (handle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final void onCancellation(Throwable cause) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
