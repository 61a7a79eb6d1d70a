package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Request carrying org and driver ids plus the events to act on. eventList may be null, and
 * hashCode and toString handle that.
 */
public final class UnidentifiedRecords$AssumeRejectRequest {
    @JsonKey("orgId")
    private final long orgId;
    @JsonKey("driverId")
    private final long driverId;
    @JsonKey("eventList")
    private final List<UnidentifiedRecords$Unidentified> eventList;

    public UnidentifiedRecords$AssumeRejectRequest(long orgId, long driverId,
            List<UnidentifiedRecords$Unidentified> eventList) {
        this.orgId = orgId;
        this.driverId = driverId;
        this.eventList = eventList;
    }

    @Override
    public final int hashCode() {
        long value = this.orgId;
        // Same long folding as Long.hashCode. The eventList hash depends on element order and on
        // each Unidentified's own hashCode.
        int result = (int) (value ^ value >>> 32);
        value = this.driverId;
        result = result * 31 + (int) (value ^ value >>> 32);
        List<UnidentifiedRecords$Unidentified> eventList = this.eventList;
        int eventListHash;
        if (eventList == null) {
            eventListHash = 0;
        } else {
            eventListHash = eventList.hashCode();
        }

        // For example, orgId=1, driverId=2 and a null list give (1*31+2)*31+0 = 1023.
        return result * 31 + eventListHash;
    }

    @Override
    public final String toString() {
        long orgId = this.orgId;
        long driverId = this.driverId;
        List<UnidentifiedRecords$Unidentified> eventList = this.eventList;
        StringBuilder builder = new StringBuilder();
        builder.append("AssumeRejectRequest(orgId=");
        builder.append(orgId);
        builder.append(", driverId=");
        builder.append(driverId);
        builder.append(", eventList=");
        builder.append(eventList);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnidentifiedRecords$AssumeRejectRequest)) {
            return false;
        } else {
            UnidentifiedRecords$AssumeRejectRequest request = (UnidentifiedRecords$AssumeRejectRequest) other;
            // The cheap id checks run before the list comparison, so a mismatch on ids skips the
            // element-by-element walk.
            if (this.orgId != request.orgId) {
                return false;
            } else if (this.driverId != request.driverId) {
                return false;
            } else {
                return Intrinsics.h(this.eventList, request.eventList);
            }
        }
    }

}
