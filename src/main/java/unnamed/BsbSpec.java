/*
 * Serializable form spec for the BSB number field. Its only state is the API path identifier, and
 * equality, hashing and the text form all depend on that path alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class BsbSpec extends SerializedBody {

    public static final BsbSpecCompanion Companion = new BsbSpecCompanion();
    public final CvcIdentifier apiPath;

    static {
        CvcIdentifierCompanion companion = CvcIdentifier.Companion;
    }

    public BsbSpec(int seen1, CvcIdentifier apiPath2) {
        // Bit 0 of seen1 records whether apiPath came from the serialized input. For example,
        // seen1 = 0 falls back to the path au_becs_debit[bsb_number], and seen1 = 1 keeps apiPath2
        // as given.
        if ((seen1 & 1) == 0) {
            CvcIdentifierCompanion cvcIdentifierCompanion = CvcIdentifier.Companion;
            this.apiPath = CvcIdentifierCompanion.of("au_becs_debit[bsb_number]");
        } else {
            this.apiPath = apiPath2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BsbSpec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiPath, ((BsbSpec) other).apiPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.apiPath.hashCode();
    }

    @Override
    public final String toString() {
        return "BsbSpec(apiPath=" + this.apiPath + ")";
    }
}
