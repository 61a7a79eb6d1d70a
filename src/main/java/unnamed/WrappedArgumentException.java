/*
 * IllegalArgumentException subclass with a message-only constructor and a message-and-cause
 * constructor, both passed straight to the superclass.
 */
package unnamed;

public class WrappedArgumentException extends IllegalArgumentException {

    public WrappedArgumentException(String msg) {
        super(msg);
    }

    public WrappedArgumentException(String msg, Throwable e) {
        super(msg, e);
    }
}
