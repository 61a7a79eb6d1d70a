/*
 * Encodes a byte array as an ASN.1 BIT STRING (tag 3): an optional tag byte, the length, one
 * pad-bits byte, then the data.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayValue2 extends ByteArrayValue {
    @Override
    public final void write(Asn1Writer asn1Writer, boolean z) throws IOException {
        byte b = (byte) this.padBits;
        if (z) {
            asn1Writer.writeByte(3);
        }
        byte[] bArr = this.data;
        asn1Writer.writeLength(bArr.length + 1);
        asn1Writer.writeByte(b);
        asn1Writer.writeBytes(bArr, 0, bArr.length);
    }

    @Override
    public final int getEncodedSize() {
        byte[] bArr = this.data;
        // Always counts one byte for the tag, whatever z is passed to write. For example, 4 data
        // bytes give content length 5, so the size is sizeOfLength(5) + 6.
        return Asn1Lengths.sizeOfLength(bArr.length + 1) + 1 + bArr.length + 1;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final Asn1Object asChoice() {
        return this;
    }

    public ByteArrayValue2(byte[] bArr, int i) {
        super(bArr, i);
    }
}
