/*
 * An ASN.1 primitive holding raw octets, compared and hashed by content, encoded through
 * MultiTypeHolder2 and printed as hex.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringPrimitive extends Asn1Primitive {
    public final byte[] octets;

    public OctetStringPrimitive(byte[] bArr) {
        this.octets = bArr;
    }

    @Override
    public boolean matchesPrimitive(Asn1Primitive asn1Primitive) {
        return (asn1Primitive instanceof OctetStringPrimitive) && Arrays.equals(this.octets, ((OctetStringPrimitive) asn1Primitive).octets);
    }

    public int hashCode() {
        return CommonHelpers.arrayHashCode(this.octets);
    }

    @Override
    public void encodeContent(MultiTypeHolder2 multiTypeHolder2, boolean z) throws IOException {
        multiTypeHolder2.writeOctetString(18, z, this.octets);
    }

    @Override
    public int encodedLength() {
        // Size is the content plus one byte plus the length field's own size, e.g. 5 octets give
        // sizeOf(5) + 1 + 5.
        int length = this.octets.length;
        return Asn1Length.sizeOf(length) + 1 + length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    public String toString() {
        return HexUtil.encode(this.octets);
    }
}
