/*
 * Decodes an 84-bit information field into text. It calls z with 8, then appends a 20-bit
 * compressed weight read at bit 48, then reads a 16-bit date at bit 68. If the date is present it
 * is appended as a bracketed code followed by a two-digit year, month and day. B and checkWeight
 * split a single number at 100000: the quotient goes into the label and the remainder is the
 * weight.
 */
package unnamed;

public final class AI013x0x1xDecoder extends AI01weightDecoder {
    public final String dateCode;
    public final String firstAIdigits;

    public AI013x0x1xDecoder(BitArray information, String firstAIdigits, String dateCode) {
        super(information);
        this.dateCode = dateCode;
        this.firstAIdigits = firstAIdigits;
    }

    @Override // unnamed.AI01weightDecoder
    public final void B(int i, StringBuilder sb) {
        sb.append('(');
        sb.append(this.firstAIdigits);
        sb.append(i / 100000);
        sb.append(')');
    }

    @Override // unnamed.AI01weightDecoder
    public final int checkWeight(int i) {
        // Keeps the low five digits; for example, 312345 gives 12345.
        return i % 100000;
    }

    @Override
    public final String parseInformation() throws NotFoundException {
        // Any other length is rejected before reading starts. At this length the 16-bit date read
        // at bit 68 ends exactly at bit 84.
        if (((BitArray) this.information).size != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        z(8, sb);
        encodeCompressedWeight(sb, 48, 20);
        int dateValue = GeneralAppIdDecoder.s(68, 16, (BitArray) ((GeneralAppIdDecoder) this.generalDecoder).information);
        // A value of 38400 appends no date, so the result ends after the weight.
        if (dateValue != 38400) {
            sb.append('(');
            sb.append(this.dateCode);
            sb.append(')');
            // Day is value % 32, then months = value / 32, month = months % 12 + 1 and year =
            // months / 12. For example, 1000 gives day 8, months 31, month 8 and year 2, written
            // as 020808.
            int i3 = dateValue % 32;
            int i4 = dateValue / 32;
            int i5 = (i4 % 12) + 1;
            int i6 = i4 / 12;
            // A part below 10 gets a leading zero so it fills two digits.
            if (i6 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i6);
            if (i5 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i5);
            if (i3 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i3);
        }
        return sb.toString();
    }
}
