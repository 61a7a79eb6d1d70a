/*
 * Checked exception with a message and, optionally, the underlying cause.
 */
package unnamed;

public final class ProcessingException extends Exception {

    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, Throwable th) {
        super(str, th);
    }
}
