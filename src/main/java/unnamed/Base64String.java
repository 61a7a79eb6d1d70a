/*
 * Turns a byte array into unpadded base64 text. Each full three-byte group is packed into four
 * 6-bit symbols, and a one- or two-byte tail ends with two or three symbols. The text is wrapped
 * in a Base64String, whose equality depends only on that text.
 */
package unnamed;

public final class Base64String extends Base64Base {

    // Encodes the bytes as base64 text without padding.
    public static Base64String encode(byte[] bytes) {
        int lastBits = 0;
        // A null array is treated like an empty one and yields empty text.
        int length = bytes != null ? bytes.length : 0;
        String text;
        if (length == 0) {
            text = "";
        } else {
            int groups = length / 3;
            int groupedLength = groups * 3;
            int outLength;
            if (length == 0) {
                outLength = 0;
            } else {
                outLength = groups << 2;
                int rest = length % 3;
                if (rest != 0) {
                    // Each full group gives four symbols and a tail of one or two bytes gives rest
                    // plus one symbols; for 5 bytes, groups is 1 and the size is 4 + 2 + 1 = 7.
                    outLength = outLength + rest + 1;
                }
            }
            byte[] out = new byte[outLength];
            int inPos = 0;
            int outPos = 0;
            while (inPos < groupedLength) {
                // The three bytes are joined big-endian into a 24-bit value, then split from high
                // to low into four 6-bit indexes.
                int first = (bytes[inPos] & 0xff) << 16;
                int thirdPos = inPos + 2;
                int pair = (bytes[inPos + 1] & 0xff) << 8 | first;
                inPos += 3;
                int triple = pair | bytes[thirdPos] & 0xff;
                out[outPos] = Base64Chars.encodeChar(triple >>> 18 & 0x3f);
                out[outPos + 1] = Base64Chars.encodeChar(triple >>> 12 & 0x3f);
                int lastPos = outPos + 3;
                out[outPos + 2] = Base64Chars.encodeChar(triple >>> 6 & 0x3f);
                outPos += 4;
                out[lastPos] = Base64Chars.encodeChar(triple & 0x3f);
            }
            int remaining = length - groupedLength;
            if (remaining > 0) {
                // The first tail byte goes to bits 10-17 and a second byte, if present, to bits
                // 2-9. Bits 12-17, 6-11 and 0-5 then give the symbols, and the unused low bits
                // stay zero.
                int headBits = (bytes[groupedLength] & 0xff) << 10;
                if (remaining == 2) {
                    length--;
                    lastBits = (bytes[length] & 0xff) << 2;
                }
                int bits = headBits | lastBits;
                if (remaining == 2) {
                    out[outLength - 3] = Base64Chars.encodeChar(bits >> 12);
                    out[outLength - 2] = Base64Chars.encodeChar(bits >>> 6 & 0x3f);
                    outLength--;
                    out[outLength] = Base64Chars.encodeChar(bits & 0x3f);
                } else {
                    out[outLength - 2] = Base64Chars.encodeChar(bits >> 12);
                    outLength--;
                    out[outLength] = Base64Chars.encodeChar(bits >>> 6 & 0x3f);
                }
            }
            text = new String(out, TextCharsets.DEFAULT);
        }
        return new Base64String(text);
    }

    /**
     * Null input gives null rather than an empty Base64String.
     */
    public static Base64String fromString(String str) {
        if (str == null) {
            return null;
        }
        return new Base64String(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Base64String) && this.value.equals(((Base64Base) obj).value)) {
            return true;
        }
        return false;
    }

    public Base64String(String str) {
        super(str);
    }
}
