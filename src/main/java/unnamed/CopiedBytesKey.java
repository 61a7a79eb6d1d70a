/*
 * Key helper that keeps whatever rsa.m returns for the given bytes.
 */
package unnamed;

public final class CopiedBytesKey extends CompositionKeyHelper {
    public final byte[] keyBytes;

    public CopiedBytesKey(byte[] bytes) {
        this.keyBytes = rsa.m(bytes);
    }
}
