/*
 * Checks whether a string has Java floating-point literal syntax without parsing it. Characters at
 * or below space are trimmed from both ends, and an optional sign is allowed. After that comes
 * either a hex significand with a mandatory p exponent, or decimal digits with an optional
 * fraction and e exponent, or, with no digits, NaN or Infinity. An optional single f or d suffix
 * may end the string. Indexes pos and end walk inward through one pass, and pos = -1 marks
 * rejection.
 */
package unnamed;

public abstract class NumberStrings extends NumberStringsBase {
    public static final boolean isFloatingPointString(final String s) {
        int end = s.length() - 1;
        int pos;
        // Spaces and control characters are skipped; an empty or all-blank string returns false.
        for (pos = 0; pos <= end && s.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        for (; end > pos && s.charAt(end) <= ' '; end--) {}
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos++;
        }
        // A lone sign is rejected.
        if (pos > end) {
            return false;
        }
        int isHex;
        if (s.charAt(pos) == '0') {
            final int next = pos + 1;
            // "0" or "-0" after trimming is accepted here.
            if (next > end) {
                return true;
            }
            // Hexadecimal significand: "0x" followed by hex digits and an optional hex fraction.
            if ((s.charAt(next) | 0x20) == 120) {
                pos += 2;
                int intEnd;
                for (intEnd = pos; intEnd <= end; intEnd++) {
                    final char c = s.charAt(intEnd);
                    // Subtracting and masking to 16 bits makes characters below the range wrap to
                    // large values, so one unsigned compare checks both bounds. For example '/'
                    // (47) gives 0xffff, which is not below 10. The two tests reject anything that
                    // is not 0-9 or a-f in either case.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                final int hasInt = pos != intEnd ? 1 : 0;
                if (intEnd <= end) {
                    int hasFraction;
                    if (s.charAt(intEnd) == '.') {
                        intEnd++;
                        int fractionEnd;
                        for (fractionEnd = intEnd; fractionEnd <= end; fractionEnd++) {
                            final char c = s.charAt(fractionEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFraction = intEnd != fractionEnd ? 1 : 0;
                        intEnd = fractionEnd;
                    } else {
                        hasFraction = 0;
                    }
                    // At least one hex digit must appear before or after the point, and something
                    // must follow it. "0x1" ends here as false because the p exponent is required.
                    if (hasInt != 0 || hasFraction != 0) {
                        pos = intEnd;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                if (pos == -1 || pos > end) {
                    return false;
                }
                isHex = 1;
            } else {
                isHex = 0;
            }
        } else {
            isHex = 0;
        }
        if (isHex == 0) {
            int digitsEnd;
            for (digitsEnd = pos; digitsEnd <= end && (s.charAt(digitsEnd) - 48 & 0xffff) < 10; digitsEnd++) {}
            final int hasInt = pos != digitsEnd ? 1 : 0;
            if (digitsEnd > end) {
                pos = digitsEnd;
            } else {
                int hasFraction;
                if (s.charAt(digitsEnd) == '.') {
                    digitsEnd++;
                    for (pos = digitsEnd; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    if (digitsEnd != pos) {
                        hasFraction = 1;
                    } else {
                        hasFraction = 0;
                    }
                } else {
                    pos = digitsEnd;
                    hasFraction = 0;
                }
                if (hasInt == 0 && hasFraction == 0) {
                    // Without digits only the special values are accepted.
                    String special;
                    // The remaining length picks the special word: three characters means NaN,
                    // eight means Infinity. For "-Infinity", pos is 1 and end is 8.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringExtensions.indexOf(s, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        // Setting pos past end marks the special value as accepted.
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int expPos = pos + 1;
        final int marker = s.charAt(pos) | 0x20;
        // OR-ing with 0x20 lowercases ASCII letters; 101 is 'e', 112 is 'p', 102 is 'f' and 100 is
        // 'd'. Without an exponent, only a decimal number may end in one suffix letter, so "2.5F"
        // is true and "2.5Fx" is false.
        if (marker != (isHex != 0 ? 112 : 101)) {
            return isHex == 0 && (marker == 102 || marker == 100) && expPos > end;
        }
        if (expPos > end) {
            return false;
        }
        // A sign after the marker needs a character after it, so "1e-" is false.
        if (s.charAt(expPos) == '+' || s.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > end) {
                return false;
            }
        }
        final int expDigitsStart = expPos;
        for (; expPos <= end && (s.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        if (expPos > end) {
            return true;
        }
        // One suffix is allowed after at least one exponent digit, so "1e10d" is true and "1ed" is
        // false.
        if (expPos == end && expPos != expDigitsStart) {
            final int suffix = s.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
