/*
 * Exception that carries only a message; getCause returns null even if a cause was set.
 */
package unnamed;

public final class NoCauseException extends Exception {
    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return null;
    }

    public NoCauseException(String str) {
        super(str);
    }
}
