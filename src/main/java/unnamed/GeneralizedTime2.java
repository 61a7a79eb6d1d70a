/*
 * Holds an ASN.1 GeneralizedTime value as its raw byte contents. The constructor requires at least
 * four bytes, the first four of them ASCII digits. Equality and hashing compare the bytes,
 * encoding writes them as a primitive under tag 24, and both the DER and DL forms are new
 * GeneralizedTime objects built from the same bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import kotlinx.coroutines.BuildersKt;

public class GeneralizedTime2 extends Asn1Object {
    public final byte[] contents;

    @Override // unnamed.Asn1Object
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (!(asn1Object instanceof GeneralizedTime2)) {
            return false;
        }
        return Arrays.equals(this.contents, ((GeneralizedTime2) asn1Object).contents);
    }

    @Override // unnamed.Asn1Object
    public final boolean isConstructed() {
        return false;
    }

    public GeneralizedTime2(byte[] contents) {
        // Too short an array is refused before any digit is checked.
        if (contents.length < 4) {
            throw new IllegalArgumentException("GeneralizedTime string too short");
        }
        this.contents = contents;
        if (isDigitAt(0) && isDigitAt(1) && isDigitAt(2) && isDigitAt(3)) {
            return;
        }
        throw new IllegalArgumentException("illegal characters in GeneralizedTime string");
    }

    public final boolean isDigitAt(int pos) {
        byte[] bArr = this.contents;
        // Bytes 48 to 57 are ASCII '0' to '9'; an index past the end counts as not a digit.
        if (bArr.length > pos) {
            byte b = bArr[pos];
            if (b >= 48 && b <= 57) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.Asn1Object
    public void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeOctetString(24, withTag, this.contents);
    }

    @Override // unnamed.Asn1Object
    public int encodedLength() {
        byte[] bArr = this.contents;
        // One tag byte plus the length field plus the contents, e.g. 15 content bytes with a
        // one-byte length field give 1 + 1 + 15 = 17.
        return Asn1Length.encodingLength(bArr.length) + 1 + bArr.length;
    }

    public final int hashCode() {
        return BuildersKt.hashOf(this.contents);
    }

    @Override // unnamed.Asn1Object
    public Asn1Object toDerObject() {
        return new GeneralizedTime(this.contents);
    }

    @Override // unnamed.Asn1Object
    public Asn1Object toDlObject() {
        return new GeneralizedTime(this.contents);
    }
}
