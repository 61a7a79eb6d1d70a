/*
 * An identity key for a Preference, built from its class name and two ints read from it.
 * Preferences of the same class with the same two values compare and hash equal.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {
    public final String className;
    public final int order;
    public final int subOrder;

    public PreferenceKey(Preference preference) {
        // getName gives the runtime class, so subclasses of one preference type get different
        // keys.
        this.className = preference.getClass().getName();
        this.order = preference.u0;
        this.subOrder = preference.v0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (!(other instanceof PreferenceKey)) {
            return result;
        }
        PreferenceKey otherKey = (PreferenceKey) other;
        if (this.order == otherKey.order && this.subOrder == otherKey.subOrder && TextUtils.equals(this.className, otherKey.className)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: order 1 and subOrder 2 give (31 × 528 + 2) × 31 = 507,470, plus the class
        // name's hash.
        return (((31 * (527 + this.order)) + this.subOrder) * 31) + this.className.hashCode();
    }
}
