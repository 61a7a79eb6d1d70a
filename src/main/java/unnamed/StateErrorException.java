/*
 * Unchecked exception whose message and cause go straight to IllegalStateException.
 */
package unnamed;

public final class StateErrorException extends IllegalStateException {
    public static final int serialVersionUID = 0;

    public StateErrorException(String str, Throwable th) {
        super(str, th);
    }
}
