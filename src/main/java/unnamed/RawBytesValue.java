/*
 * ASN.1 primitive object that carries a raw byte array, compares by content, and is written with
 * writeOctetString and the number 26.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class RawBytesValue extends Asn1Object {
    public final byte[] bytes;

    public RawBytesValue(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        // Equality needs the same class and equal bytes element by element, and hashCode goes
        // through CommonUtil.hashBytes over the same array.
        if (!(other instanceof RawBytesValue)) {
            return false;
        }
        byte[] bArr = ((RawBytesValue) other).bytes;
        return Arrays.equals(this.bytes, bArr);
    }

    @Override
    public int hashCode() {
        return CommonUtil.hashBytes(this.bytes);
    }

    @Override
    public void encode(Asn1Writer asn1Writer, boolean encodeType) throws IOException {
        asn1Writer.writeOctetString(26, encodeType, this.bytes);
    }

    @Override
    public int encodedLength() {
        byte[] bArr = this.bytes;
        // Encoded size is the length field's size from Asn1Length.sizeOf, plus one byte, plus the
        // content. For 5 content bytes with a one-byte length field, that is 1 + 1 + 5 = 7.
        return Asn1Length.sizeOf(bArr.length) + 1 + bArr.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public String toString() {
        return HexUtil.format(this.bytes);
    }
}
