/*
 * Serializable body spec holding one ConfigKeys path, which is ConfigKeys.EMAIL unless the masked
 * constructor gets bit 0 set. Equality, hashing and toString depend on apiPath alone, so two specs
 * with the same path are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class EmailSpec extends SerializedBody {
    public static final EmailSpecCompanion Companion = new EmailSpecCompanion();
    public final ConfigKeys apiPath;

    static {
        ConfigKeysCompanion companion = ConfigKeys.Companion;
    }

    public EmailSpec() {
        ConfigKeys.Companion.getClass();
        ConfigKeys defaultPath = ConfigKeys.EMAIL;
        // The default path is checked against null under the name apiPath before it is stored.
        Intrinsics.checkNotNullParameter(defaultPath, "apiPath");
        this.apiPath = defaultPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EmailSpec)) {
            return false;
        } else {
            EmailSpec other = (EmailSpec)obj;
            if (!Intrinsics.areEqual(this.apiPath, other.apiPath)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.apiPath.hashCode();
    }

    @Override
    public String toString() {
        return "EmailSpec(apiPath=" + this.apiPath + ")";
    }

    // Falls back to the default apiPath when bit 0 of the mask is unset.
    public EmailSpec(int seenMask, ConfigKeys apiPath) {
        // Example: seenMask 0 stores EMAIL and ignores the apiPath argument; seenMask 1 or 3
        // stores the argument as given.
        if ((seenMask & 1) == 0) {
            ConfigKeys.Companion.getClass();
            this.apiPath = ConfigKeys.EMAIL;
            return;
        }
        this.apiPath = apiPath;
    }

}
