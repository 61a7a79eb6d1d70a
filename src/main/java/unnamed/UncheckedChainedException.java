/*
 * An unchecked exception that keeps a message and the throwable it wraps.
 */
package unnamed;

public final class UncheckedChainedException extends RuntimeException {
    public UncheckedChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
