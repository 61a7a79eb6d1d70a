package unnamed;

/**
 * Wraps a checked or other throwable as unchecked, and keeps it as the cause.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable th) {
        super(th);
    }
}
