package unnamed;

public final class WrappedException extends Exception {

    /**
     * The message is taken from the cause's toString(), or is null when the cause is null.
     */
    public WrappedException(Throwable th) {
        super(th);
    }
}
