/*
 * Unchecked exception carrying a message and, optionally, a cause.
 */
package unnamed;

public final class ProtoConfigException extends RuntimeException {
    public ProtoConfigException(String str) {
        super(str);
    }

    public ProtoConfigException(String str, Throwable th) {
        super(str, th);
    }
}
