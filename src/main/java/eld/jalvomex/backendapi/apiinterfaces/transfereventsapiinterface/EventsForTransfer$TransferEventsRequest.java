package eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface;

import java.util.List;

import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Only eventIdSet is null-checked; fleetManagerComment is optional and may be null.
 */
public final class EventsForTransfer$TransferEventsRequest {
    @JsonKey("driverId")
    private final long driverId;
    @JsonKey("eventIdSet")
    private final List<Long> eventIdSet;
    @JsonKey("fleetManagerComment")
    private final String fleetManagerComment;
    @JsonKey("orgId")
    private final long orgId;

    /**
     * The argument order is orgId, driverId; keep it in step with the hashCode and equals order if
     * fields change.
     */
    public EventsForTransfer$TransferEventsRequest(long orgId, long driverId, List<Long> eventIdSet, String fleetManagerComment) {
        Intrinsics.checkNotNullParameter(eventIdSet, "eventIdSet");
        this.orgId = orgId;
        this.driverId = driverId;
        this.eventIdSet = eventIdSet;
        this.fleetManagerComment = fleetManagerComment;
    }

    @Override
    public final int hashCode() {
        long orgId = this.orgId;
        long driverId = this.driverId;
        // The ids are folded as in Long.hashCode, then the eventIdSet hash is combined with
        // multiplier 31. The comment is added last and counts as 0 when it is null.
        int result = HashUtils.combineHash(((((int) (orgId ^ (orgId >>> 32))) * 31) + ((int) (driverId ^ (driverId >>> 32)))) * 31, 31, this.eventIdSet);
        String fleetManagerComment = this.fleetManagerComment;
        return result + (fleetManagerComment != null ? fleetManagerComment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The cast to Object makes a null comment print as "null" in the text.
        return "TransferEventsRequest(orgId=" + this.orgId + ", driverId=" + this.driverId + ", eventIdSet=" + this.eventIdSet + ", fleetManagerComment=" + ((Object) this.fleetManagerComment) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsForTransfer$TransferEventsRequest)) {
            return false;
        }
        EventsForTransfer$TransferEventsRequest request = (EventsForTransfer$TransferEventsRequest) other;
        if (this.orgId != request.orgId || this.driverId != request.driverId || !Intrinsics.areEqual(this.eventIdSet, request.eventIdSet)) {
            return false;
        }
        return Intrinsics.areEqual(this.fleetManagerComment, request.fleetManagerComment);
    }
}
