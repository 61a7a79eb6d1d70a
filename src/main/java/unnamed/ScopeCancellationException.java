/*
 * Cancellation that carries the child scope it came from; the field is transient, so it is dropped
 * on serialization.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final transient b55 childScope;

    public ScopeCancellationException(String message, b55 childScope) {
        super(message);
        this.childScope = childScope;
    }
}
