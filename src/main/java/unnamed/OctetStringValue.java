/*
 * ASN.1 octet string value: equality and hashing use the byte contents, toString prints them as
 * hex, and encode passes them to the writer with tag 27.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends Asn1Object {
    public final byte[] data;

    public OctetStringValue(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean isEqualTo(Asn1Object asn1Object) {
        if (!(asn1Object instanceof OctetStringValue)) {
            return false;
        }
        return Arrays.equals(this.data, ((OctetStringValue) asn1Object).data);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.contentHashCode(this.data);
    }

    @Override
    public final String toString() {
        return HexUtil.toHex(this.data);
    }

    @Override
    public final void encode(Asn1Writer writer, boolean withTag) throws IOException {
        writer.writeOctetString(27, withTag, this.data);
    }

    @Override
    public final int encodedLength() {
        // The result is the size of the length field, plus one, plus the data bytes; a null array
        // throws here.
        int length = this.data.length;
        return Asn1Length.lengthOf(length) + 1 + length;
    }
}
