/*
 * Appends an (01) element string read from a bit row. appendAi01 writes the prefix and a leading
 * 9. appendEncodedDigits then adds four three-digit groups read from the bits at positions gtin,
 * gtin+10, gtin+20 and gtin+30, followed by a check digit.
 */
package unnamed;

public abstract class GtinEncoder extends ExpandedDecoderBase {
    public final void appendEncodedDigits(StringBuilder sb, int gtin, int buffOffset) {
        for(int i = 0; i < 4; ++i) {
            int encodedDigit = DrawContextProxy.extractNumericValue(i * 10 + gtin, 10, ((BitSet2)((DrawContextProxy)this.decoder).bits));
            // Each value is zero-padded to three digits, so 7 becomes 007 and 42 becomes 042.
            if(encodedDigit / 100 == 0) {
                sb.append('0');
            }

            if(encodedDigit / 10 == 0) {
                sb.append('0');
            }

            sb.append(encodedDigit);
        }

        // Mod-10 check digit over the 13 digits written from buffOffset.
        int sum = 0;
        for(int i = 0; i < 13; ++i) {
            // Subtracting 48, the code of '0', turns each character back into its digit.
            int digit = sb.charAt(i + buffOffset) - 48;
            // Digits at even offsets from buffOffset get weight 3, and the others weight 1.
            if((i & 1) == 0) {
                digit *= 3;
            }

            sum += digit;
        }

        // For example, a sum of 87 gives 3, and a sum of 90 gives 10, which is written as 0.
        int checkDigit = 10 - sum % 10;
        sb.append(checkDigit != 10 ? checkDigit : 0);
    }

    public final void appendAi01(int firstDigit, StringBuilder buf) {
        buf.append("(01)");
        // start points at the 9, so the check digit covers that 9 plus the twelve decoded digits.
        int start = buf.length();
        buf.append('9');
        this.appendEncodedDigits(buf, firstDigit, start);
    }

    public GtinEncoder(BitSet2 row) {
        super(row);
    }
}
