/*
 * Immutable holder for one frame: an int code, a payload byte array and a flag marking whether the
 * payload is compressed.
 */
package unnamed;

public final class PayloadFrame {

    public final int code;
    /**
     * The array reference is stored as passed in, so changes the caller makes to that array show
     * through this frame.
     */
    public final byte[] payload;
    public final boolean compressed;

    public PayloadFrame(int code, boolean compressed, byte[] payload) {
        this.code = code;
        this.payload = payload;
        this.compressed = compressed;
    }
}
