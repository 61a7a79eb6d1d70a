/*
 * ASN.1 primitive that holds a byte array and writes it as an octet-string-style element with tag
 * number 21. It is never constructed, and it compares and hashes by the byte contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class DerOctetString3 extends Asn1Primitive {
    public final byte[] bytes;

    public DerOctetString3(final byte[] array) {
        this.bytes = ByteArrayUtils.cloneArray(array);
    }

    @Override
    public final void encodeContent(final Asn1Writer asn1Writer, final boolean withTag) throws IOException {
        asn1Writer.writeOctetString(21, withTag, this.bytes);
    }

    @Override
    public final int encodedLength() {
        final byte[] bytes = this.bytes;
        // Total length is the length-field size plus one tag byte plus the content. For 5 content
        // bytes with a one-byte length field, that is 1 + 1 + 5 = 7.
        return Asn1Length.encodedLengthSize(bytes.length) + 1 + bytes.length;
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashArray(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean matchesPrimitive(final Asn1Primitive asn1Primitive) {
        // Equal only to another instance of this class with identical bytes; other primitives with
        // the same content do not match.
        return asn1Primitive instanceof DerOctetString3 && Arrays.equals(this.bytes, ((DerOctetString3)asn1Primitive).bytes);
    }
}
