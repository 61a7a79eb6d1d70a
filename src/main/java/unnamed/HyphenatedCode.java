/*
 * Immutable value made of a country, a region, a local code and a sequence number. Equality and
 * hashing cover all four fields. The text form joins the non-empty parts with hyphens and leaves
 * the sequence out.
 */
package unnamed;

import java.util.Objects;

public final class HyphenatedCode {
    public final String country;

    public final String region;

    public final String localCode;

    public final int sequence;

    public HyphenatedCode(int sequence, String country, String region, String localCode) {
        this.country = country;
        this.region = region;
        this.localCode = localCode;
        // Inspects the characters of the local code; the results are not used.
        if (localCode.length() == 2) {
            int first = localCode.charAt(0) - 65;
            if (first >= 0 && 25 >= first) {
                int second = localCode.charAt(1) - 65;
            }
        } else if (localCode.length() == 3) {
            int first = localCode.charAt(0) - 48;
            if (first >= 0 && 9 >= first) {
                int second = localCode.charAt(1) - 48;
                if (second >= 0 && 9 >= second) {
                    int third = localCode.charAt(2) - 48;
                }
            }
        }
        this.sequence = sequence;
    }

    @Override
    public boolean equals(Object other) {
        if ((this) == other)
            return true;
        // Compares exact classes, so only another HyphenatedCode can be equal.
        if ((other == null) || ((other.getClass()) != (unnamed.HyphenatedCode.class)))
            return false;
        unnamed.HyphenatedCode code = ((unnamed.HyphenatedCode) (other));
        return ((((this.country.equals(code.country)) && (this.region.equals(code.region))) && (this.localCode.equals(code.localCode))) && ((this.sequence) == (code.sequence)));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping hashCode consistent with
        // equals.
        return Objects.hash(country, region, localCode, sequence);
    }

    @Override
    public String toString() {
        // Country always comes first, even when empty. For example, "zh", "Hant", "TW" gives
        // "zh-Hant-TW", and "en", "", "US" gives "en-US". Sequence is not printed, so unequal
        // codes can print the same.
        java.lang.StringBuilder ret = new java.lang.StringBuilder(this.country);
        {
            if (!(this.region.isEmpty())) {
                ret.append('-').append(this.region);
            }
        }
        {
            if (!(this.localCode.isEmpty())) {
                ret.append('-').append(this.localCode);
            }
        }
        return ret.toString();
    }
}
