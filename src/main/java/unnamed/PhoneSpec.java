/*
 * Serializable body with one field, apiPath, which is ConfigKeys.DEFAULT when built with no
 * arguments. Equality, hash and text all come from apiPath.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class PhoneSpec extends SerializedBody {
    public final ConfigKeys apiPath;
    public static final PhoneSpecCompanion Companion = new PhoneSpecCompanion();

    static {
        // Touching the companion makes ConfigKeys load whenever this class loads.
        ConfigKeysCompanion configKeysCompanion = ConfigKeys.Companion;
    }

    public PhoneSpec() {
        super();
        // getClass() on the companion throws only if it is null; apiPath then takes
        // ConfigKeys.DEFAULT.
        ConfigKeys.Companion.getClass();
        ConfigKeys defaultPath = ConfigKeys.DEFAULT;
        Intrinsics.checkNotNullParameter(defaultPath, "apiPath");
        this.apiPath = defaultPath;
    }

    @Override
    public final String toString() {
        return "PhoneSpec(apiPath=" + this.apiPath + ')';
    }

    @Override
    public final int hashCode() {
        return this.apiPath.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhoneSpec)) {
            return false;
        } else {
            PhoneSpec that = (PhoneSpec)other;
            return Intrinsics.areEqual(this.apiPath, that.apiPath);
        }
    }

    /**
     * Constructor with a presence mask: bit 1 of seen says apiPath was supplied. With seen = 0 it
     * falls back to DEFAULT and ignores the argument; with seen = 1 it keeps the given apiPath.
     */
    public PhoneSpec(int seen, ConfigKeys apiPath) {
        if ((seen & 1) == 0) {
            ConfigKeys.Companion.getClass();
            this.apiPath = ConfigKeys.DEFAULT;
            return;
        }
        this.apiPath = apiPath;
    }
}
