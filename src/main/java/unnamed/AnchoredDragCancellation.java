/*
 * Cancellation exception with a fixed message whose fillInStackTrace stores an empty trace instead
 * of walking the stack, keeping construction cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellation extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] emptyStack = new StackTraceElement[0];
        setStackTrace(emptyStack);
        return this;
    }

    public AnchoredDragCancellation() {
        super("Anchored drag finished");
    }
}
