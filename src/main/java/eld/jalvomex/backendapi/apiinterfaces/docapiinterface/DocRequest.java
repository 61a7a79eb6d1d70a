/*
 * Carries the ids sent when asking for a driver's documents. driverId and userId are always
 * present while orgId may be null, and value-based equals, hashCode and toString cover all three.
 */
package eld.jalvomex.backendapi.apiinterfaces.docapiinterface;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DocRequest {
    @SerializedName("driverId")
    private final long driverId;

    @SerializedName("orgId")
    private final Long orgId;

    @SerializedName("userId")
    private final long userId;

    public DocRequest(long driverId, Long orgId, long userId) {
        this.driverId = driverId;
        this.orgId = orgId;
        this.userId = userId;
    }

    @Override
    public int hashCode() {
        long driverId = this.driverId;
        // Folds each long into an int the way Long.hashCode does, and counts a null orgId as 0, so
        // the result stays consistent with equals.
        int result = (int) (driverId ^ (driverId >>> 32));
        int orgIdHash = (orgId == null ? 0 : orgId.hashCode());
        result = 31 * result + orgIdHash;
        long userId = this.userId;
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DocRequest)) return false;
        DocRequest request = (DocRequest) obj;
        if (driverId != request.driverId) return false;
        // areEqual lets two null orgIds match.
        if (!Intrinsics.areEqual(orgId, request.orgId)) return false;
        return userId == request.userId;
    }

    @Override
    public String toString() {
        return "DocRequest(driverId=" + driverId + ", orgId=" + orgId + ", userId=" + userId + ")";
    }
}
