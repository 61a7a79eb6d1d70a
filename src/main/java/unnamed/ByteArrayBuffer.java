/*
 * Holds a byte array and an int offset on top of CompositionKeyHelper.
 */
package unnamed;

public final class ByteArrayBuffer extends CompositionKeyHelper {
    public int offset;
    public byte[] data;
}
