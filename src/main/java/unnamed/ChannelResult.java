/*
 * Wraps a value that may be a ClosedToken marker for a closed or failed channel. The static
 * helpers take the raw value and either map the marker to null or turn it into an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult {
    public static final ClosedToken CLOSED = new ClosedToken();
    public final Object value;

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    public static final Object getOrNull(Object obj) {
        if (!(obj instanceof ClosedToken)) {
            return obj;
        }
        return null;
    }

    public static final void getOrThrow(Object obj) {
        try {
            // A value that is not a ClosedToken is a success, and the method returns normally.
            if (!(obj instanceof ClosedToken)) {
                return;
            }
            // A ClosedToken that is not a ClosedCause signals a failure on a channel that is still
            // open. A ClosedCause rethrows its cause, or throws IllegalStateException when it has
            // none.
            if (!(obj instanceof ClosedCause)) {
                throw new IllegalStateException("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
            }
            Throwable cause = ((ClosedCause) obj).cause;
            if (cause != null) {
                throw cause;
            }
            throw new IllegalStateException("Trying to call 'getOrThrow' on a channel closed without a cause");
        } catch (Throwable thrown) {
            // Every throwable, including those thrown on purpose above, is rethrown unchanged
            // through sneakyThrow, so checked causes escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof ClosedCause) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
