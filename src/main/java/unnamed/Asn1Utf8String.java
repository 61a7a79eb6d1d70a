/*
 * Wraps the content bytes of an ASN.1 UTF8String. Equality compares the bytes, and encoding writes
 * them under tag 12. encodedLength predicts the written size, and toString decodes the bytes as
 * UTF-8, throwing IllegalArgumentException on a malformed or truncated sequence.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;

public final class Asn1Utf8String extends Asn1Primitive {

    /**
     * The array is kept as passed in, not copied, so later writes to the caller's array change
     * equality, encoding and the decoded text.
     */
    public final byte[] bytes;

    public Asn1Utf8String(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean matchesPrimitive(Asn1Primitive primitive) {
        if (!(primitive instanceof Asn1Utf8String)) {
            return false;
        }

        Asn1Utf8String other = (Asn1Utf8String) primitive;
        return Arrays.equals(bytes, other.bytes);
    }

    @Override public final int hashCode() {
        return rsa.C(bytes);
    }

    @Override
    public final void encodeContent(Asn1Writer out, boolean constructed) throws IOException {
        out.writeOctetString(12 /*UTF8String*/, constructed, this.bytes);
    }

    @Override
    public final int encodedLength() {
        // The size is one tag byte, then the bytes of the length field, then the content itself.
        return 1 /*tag*/ + Asn1Length.sizeOfLength(this.bytes.length) + this.bytes.length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @NonNull
    @Override
    public final String toString() {
        int ignored = i79.a;
        byte[] bs = this.bytes;
        int length = bs.length;
        // One char per input byte always suffices: sequences of one to three bytes yield one
        // UTF-16 char, and four-byte sequences yield two.
        char[] chars = new char[length];
        short[] firstByteTable = w5a.a;
        int in = 0;
        int out = 0;
        // Table-driven UTF-8 decoding; out becomes -1 on malformed input
        decode:
        while (in < bs.length) {
            int next = in + 1;
            byte first = bs[in];
            // A negative byte is 0x80 or above, so only non-ASCII lead bytes go through the
            // tables; ASCII bytes are copied across one for one.
            if (first < 0) {
                short entry = w5a.a[first & 0x7f];
                int codePoint = entry >>> 8;
                // The entry's low byte is the decoder state and its upper bits seed the code
                // point. A negative state ends the sequence, with -2 marking it invalid, and any
                // other state asks for one more continuation byte.
                byte state = (byte) entry;
                while (true) {
                    if (state < 0) {
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (out >= length) {
                                break;
                            }
                            chars[out] = (char) codePoint;
                            out++;
                        } else {
                            if (out >= length - 1) {
                                break;
                            }
                            int low = out + 1;
                            // 55232 is 0xD800 minus (0x10000 >>> 10), which gives the high
                            // surrogate without first subtracting 0x10000. For U+1F600, 0x7D +
                            // 55232 = 0xD83D, and the low half is 0x200 | 0xDC00 = 0xDE00.
                            chars[out] = (char) ((codePoint >>> 10) + 55232);
                            out += 2;
                            chars[low] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        in = next;
                        continue decode;
                    }
                    // A sequence cut off by the end of the input breaks out here and is reported
                    // as invalid.
                    if (next >= bs.length) {
                        break;
                    }
                    byte continuation = bs[next];
                    codePoint = codePoint << 6 | continuation & 0x3f;
                    state = w5a.b[state + ((continuation & 0xff) >>> 4)];
                    next++;
                }
            } else if (out < length) {
                chars[out] = (char) first;
                in = next;
                out++;
                continue;
            }
            out = -1;
            break;
        }
        if (out < 0) {
            throw new IllegalArgumentException("Invalid UTF-8 input");
        }
        return new String(chars, 0, out);
    }

}
