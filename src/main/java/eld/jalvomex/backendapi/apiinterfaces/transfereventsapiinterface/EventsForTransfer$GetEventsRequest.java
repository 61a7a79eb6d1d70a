package eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface;

import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * The two ids are primitive longs, so they are always sent as numbers and can never be null.
 */
public final class EventsForTransfer$GetEventsRequest {
    @JsonKey("driverId")
    private final long driverId;
    @JsonKey("orgId")
    private final long orgId;
    @JsonKey("ruleSet")
    private final String ruleSet;

    /**
     * The argument order is orgId then driverId, the reverse of the field declaration order, so
     * callers must not swap them.
     */
    public EventsForTransfer$GetEventsRequest(long orgId, long driverId, String ruleSet) {
        Intrinsics.checkNotNullParameter(ruleSet, "ruleSet");
        this.orgId = orgId;
        this.driverId = driverId;
        this.ruleSet = ruleSet;
    }

    @Override
    public final int hashCode() {
        long orgId = this.orgId;
        long driverId = this.driverId;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does.
        // For orgId = 1 and driverId = 2 this gives (1*31 + 2) * 31 = 1023 before ruleSet is
        // added.
        int result = ((((int) (orgId ^ (orgId >>> 32))) * 31) + ((int) (driverId ^ (driverId >>> 32)))) * 31;
        String ruleSet = this.ruleSet;
        return result + ruleSet.hashCode();
    }

    @Override
    public final String toString() {
        return "GetEventsRequest(orgId=" + this.orgId + ", driverId=" + this.driverId + ", ruleSet=" + this.ruleSet + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsForTransfer$GetEventsRequest)) {
            return false;
        }
        EventsForTransfer$GetEventsRequest request = (EventsForTransfer$GetEventsRequest) other;
        return this.orgId == request.orgId && this.driverId == request.driverId && Intrinsics.areEqual(this.ruleSet, request.ruleSet);
    }
}
