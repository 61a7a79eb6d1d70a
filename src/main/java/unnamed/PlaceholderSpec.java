/*
 * Serializable spec with an API path key and a field type, filled from a presence bitmask so
 * absent values take defaults, and compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableType
public final class PlaceholderSpec extends SerializedBody {
    public static final Companion Companion = new Companion();
    public final ConfigKeys apiPath;
    public final FieldType field;

    static {
        ConfigKeysCompanion configKeysCompanion = ConfigKeys.Companion;
    }

    // Bits of i mark which fields were supplied; missing ones take their defaults.
    public PlaceholderSpec(int i, ConfigKeys configKeys, FieldType fieldType) {
        // For example, i = 0 yields apiPath from the string "placeholder" and field Unknown; i = 1
        // keeps the given key but still uses Unknown; i = 3 keeps both arguments.
        if ((i & 1) == 0) {
            ConfigKeys.Companion.getClass();
            configKeys = ConfigKeysCompanion.fromString("placeholder");
        }
        this.apiPath = configKeys;
        if ((i & 2) == 0) {
            this.field = FieldType.Unknown;
        } else {
            this.field = fieldType;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderSpec)) {
            return false;
        }
        PlaceholderSpec placeholderSpec = (PlaceholderSpec) obj;
        return Intrinsics.areEqual(this.apiPath, placeholderSpec.apiPath) && this.field == placeholderSpec.field;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, with apiPath weighted by 31.
        return this.field.hashCode() + (this.apiPath.hashCode() * 31);
    }

    public final String toString() {
        return "PlaceholderSpec(apiPath=" + this.apiPath + ", field=" + this.field + ")";
    }
}
