/*
 * ASN.1 primitive value holding raw bytes. Equality compares contents with Arrays.equals, encode
 * passes the bytes to the writer with tag number 20, and toString prints them as hex.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue2 extends Asn1Object {
    public byte[] data;

    @Override
    public boolean asn1Equals(Asn1Object other) {
        return other instanceof OctetStringValue2 && Arrays.equals(this.data, ((OctetStringValue2)other).data);
    }

    @Override
    public int hashCode() {
        return CoroutineLauncher.hashOf(this.data);
    }

    @Override
    public void encode(Asn1Writer writer, boolean explicitTagging) throws IOException {
        writer.writeOctetString(20, explicitTagging, this.data);
    }

    @Override
    public int encodedLength() {
        byte[] data = this.data;
        // The encoded size is the content length, plus one for the tag, plus the size of the
        // length field. data must be set before this is called.
        return data.length + 1 + Asn1Length.sizeOfLength(data.length);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public String toString() {
        return HexUtil.toHexString(this.data);
    }
}
