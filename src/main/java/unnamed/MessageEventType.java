/*
 * Enum of three message event kinds, each carrying a fixed integer code returned by getCode.
 */
package unnamed;

public enum MessageEventType implements ProtocolCode {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    private MessageEventType(int i) {
        this.code = i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
