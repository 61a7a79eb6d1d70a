/*
 * Wraps a string so that equality and hashing ignore letter case, while toString returns the text
 * unchanged.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

public final class CaseInsensitiveString implements Serializable {
    public final String value;

    public CaseInsensitiveString(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CaseInsensitiveString)) {
            return false;
        }
        return this.value.equalsIgnoreCase(((CaseInsensitiveString) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing the Locale.ROOT lowercase form gives "ABC" and "abc" the same hash, matching
        // equalsIgnoreCase.
        return this.value.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
