/*
 * Passes the identifier to ObjectIdentifier and keeps the byte array returned by
 * CoroutineLauncher.copyOf.
 */
package unnamed;

/**
 * Represents a {@code byte[]} value.
 */
public final class ByteArrayValue extends ObjectIdentifier {
    public final byte[] bytes;

    public ByteArrayValue(String identifier, byte[] bytes) {
        super(identifier);
        this.bytes = CoroutineLauncher.copyOf(bytes);
    }

}
