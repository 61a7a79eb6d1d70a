/*
 * An ASN.1 object that wraps a byte array. asn1Equals compares array contents, hashCode goes
 * through SharedUtils.contentHashCode, and toString prints the bytes as hex. It encodes as a
 * single primitive, non-constructed element through writeOctetString with tag value 23.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class DerOctetString extends Asn1Object {
    public byte[] bytes;

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if(!(other instanceof DerOctetString)) {
            return false;
        }

        return Arrays.equals(this.bytes, ((DerOctetString)other).bytes);
    }

    @Override
    public final void encode(Asn1Writer out, boolean tagged) throws IOException {
        out.writeOctetString(23, tagged, this.bytes);
    }

    @Override
    public final int encodedLength() {
        int length = this.bytes.length;
        // The size is one tag byte, plus the length field, plus the content. For example, 5 bytes
        // give 1 + encodingLength(5) + 5.
        return Asn1Length.encodingLength(length) + 1 + length;
    }

    @Override
    public final int hashCode() {
        return SharedUtils.contentHashCode(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return HexUtil.toHex(this.bytes);
    }
}
