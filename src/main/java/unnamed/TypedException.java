/*
 * A Throwable that carries an int type code alongside its message.
 */
package unnamed;

public final class TypedException extends Throwable {
    public final int type;

    public TypedException(String message, int code) {
        super(message);
        EldModelUtils.requireNotNull(code, "type");
        this.type = code;
    }
}
