/*
 * Value type wrapping a key-usage string, with two predefined constants. Equality and hashing
 * depend only on the string, so new KeyUsage("sig") equals SIGNATURE, and toString returns the raw
 * string.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class KeyUsage implements Serializable {

    public static final KeyUsage SIGNATURE = new KeyUsage("sig");
    public static final KeyUsage ENCRYPTION = new KeyUsage("enc");

    public final String value;

    public KeyUsage(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        if (!(rhs instanceof KeyUsage)) {
            return false;
        }
        KeyUsage rhsKeyUse = (KeyUsage) rhs;
        // Objects.equals also accepts null values, so two usages built with null are equal.
        return Objects.equals(this.value, rhsKeyUse.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
