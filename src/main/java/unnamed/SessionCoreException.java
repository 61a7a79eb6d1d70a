/*
 * Checked exception built from either a message or a cause.
 */
package unnamed;

public final class SessionCoreException extends Exception {
    public SessionCoreException(String str) {
        super(str);
    }

    public SessionCoreException(Throwable th) {
        super(th);
    }
}
