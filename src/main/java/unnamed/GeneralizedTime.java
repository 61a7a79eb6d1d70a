/*
 * Represents an ASN.1 GeneralizedTime (universal tag 24) whose DER and DL forms are the object
 * itself. Both encode and encodedLength call getNormalizedBytes. The length they report counts one
 * tag byte, the size of the length field and the normalized bytes, so it matches what encode
 * writes.
 */
package unnamed;

import java.io.IOException;

public final class GeneralizedTime extends GeneralizedTime2 {
    @Override
    public final void encode(Asn1Writer out, boolean withTags) throws IOException {
        out.writeOctetString(24, withTags, getNormalizedBytes());
    }

    @Override
    public final int encodedLength() {
        int len = getNormalizedBytes().length;
        return 1 + Asn1Length.encodingLength(len) + len;
    }

    @Override
    public final Asn1Object toDerObject() {
        return this;
    }

    @Override
    public final Asn1Object toDlObject() {
        return this;
    }

    public final byte[] getNormalizedBytes() {
        // For a time ending in 'Z', pads missing minutes and seconds and drops trailing zero fraction digits.
        final byte[] contents0 = contents;
        boolean endsWithZ = contents0[contents0.length - 1] == 'Z';
        if (endsWithZ) {
            // Indices 10 and 11 follow the ten-digit year-to-hour prefix. If either one is not a
            // digit, the final Z is replaced by "0000Z". For example, an 11-byte input keeps its
            // first 10 bytes and grows to 15 bytes.
            if (!isDigitAt(10) || !isDigitAt(11)) {
                // Missing minute (mm) part.
                byte[] newContents = new byte[contents0.length + 4];
                System.arraycopy(contents0, 0, newContents, 0, contents0.length - 1);
                char[] tail = "0000Z".toCharArray();
                for (int i = 0; i < tail.length; ++i) {
                    newContents[contents0.length - 1 + i] = (byte) tail[i];
                }
                return newContents;
            } else if (!isDigitAt(12) || !isDigitAt(13)) {
                // Missing second (ss) part.
                byte[] newContents = new byte[contents0.length + 2];
                System.arraycopy(contents0, 0, newContents, 0, contents0.length - 1);
                char[] tail = "00Z".toCharArray();
                for (int i = 0; i < tail.length; ++i) {
                    newContents[contents0.length - 1 + i] = (byte) tail[i];
                }
                return newContents;
            } else {
                // With the hour, minutes and seconds all present, only a '.' at index 14, directly
                // after the seconds, triggers trimming. A dot anywhere else is skipped, and the
                // contents come back unchanged.
                for (int i = 0; i < contents0.length; ++i) {
                    if (contents0[i] != '.') {
                        continue;
                    }
                    if (i == 14) {
                        // The scan walks back over '0' digits from the byte before Z. For example,
                        // "...ss.500Z" stops at '5' and keeps ".5", while "...ss.000Z" stops at
                        // the dot, and the dot is dropped as well.
                        int lastNonZeroDecimalIndex = contents0.length - 2;
                        while (lastNonZeroDecimalIndex > 0 && contents0[lastNonZeroDecimalIndex] == '0') {
                            lastNonZeroDecimalIndex--;
                        }
                        int newContentsLength;
                        if (contents0[lastNonZeroDecimalIndex] == '.') {
                            // Omit all zero digits after decimal point (and decimal point itself).
                            newContentsLength = lastNonZeroDecimalIndex;
                        } else {
                            // Omit all zero digits after decimal point.
                            newContentsLength = lastNonZeroDecimalIndex + 1;
                        }
                        // The extra byte holds the re-appended Z.
                        byte[] newContents = new byte[newContentsLength + 1];
                        System.arraycopy(contents0, 0, newContents, 0, newContentsLength);
                        newContents[newContentsLength] = 'Z';
                        return newContents;
                    }
                }
            }
        }
        // A time without a trailing Z, or with nothing to pad or trim, is returned as the same
        // array, not a copy.
        return contents;
    }

    public GeneralizedTime(byte[] contents) {
        super(contents);
    }
}
