package unnamed;

/**
 * Unchecked exception that carries another throwable as its cause.
 */
public final class WrappedException extends RuntimeException {

    public WrappedException(Throwable th) {
        super(th);
    }
}
