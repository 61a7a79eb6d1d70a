/*
 * Value object for one or more camera ids plus an optional compat id. The constructor checks that
 * the id list is not empty. Equality, hashing and the text form all combine both fields, and a
 * null compat id counts as absent.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CameraIdentifier {
    public final ArrayList cameraIds;
    public final CompatId compatId;

    public CameraIdentifier(ArrayList arrayList, CompatId compat) {
        this.cameraIds = arrayList;
        this.compatId = compat;
        // The check runs after both fields are assigned, and its condition is false for an empty
        // list.
        DateTimeUtils.requireTrue("Camera ID set cannot be empty.", !arrayList.isEmpty());
    }

    public final String getInternalId() {
        ArrayList arrayList = this.cameraIds;
        // Only a list of exactly one id passes this check, and single then returns that element,
        // so a multi-camera identifier has no internal id.
        DateTimeUtils.checkState("getInternalId() is only available for single-camera identifiers.", arrayList.size() == 1);
        return (String) ListUtils.single(arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraIdentifier)) {
            return false;
        }
        CameraIdentifier cameraIdentifier = (CameraIdentifier) obj;
        return this.cameraIds.equals(cameraIdentifier.cameraIds) && Intrinsics.areEqual(this.compatId, cameraIdentifier.compatId);
    }

    @Override
    public final int hashCode() {
        // A null compat id adds 0, which agrees with equals, where two null compat ids compare
        // equal.
        int hashCode = this.cameraIds.hashCode() * 31;
        CompatId compat = this.compatId;
        return hashCode + (compat != null ? compat.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraIdentifier{cameraIds=");
        sb.append(ListUtils.joinToString(this.cameraIds, ",", null, null, null, 62));
        CompatId compat = this.compatId;
        // When the compat id is null the compat text is left out entirely, so only the joined ids
        // appear before the closing brace.
        String stringBuilder = compat != null ? ", compatId=" + compat : "";
        return MiscHelpers.appendStringAndChar(sb, stringBuilder, '}');
    }
}
