package unnamed;

/**
 * Unchecked exception that carries a message and its cause.
 */
public final class ChainedException2 extends RuntimeException {
    public ChainedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
