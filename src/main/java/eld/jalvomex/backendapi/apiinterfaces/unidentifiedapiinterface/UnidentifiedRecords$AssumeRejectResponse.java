package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * One reviewed record as returned. driverAction and fleetManagerComment go through Intrinsics.o in
 * the constructor. This class defines no equals or hashCode, so two instances compare by identity
 * even when every field matches. Only four of the nine fields have getters.
 */
public class UnidentifiedRecords$AssumeRejectResponse {
    @JsonKey("recordId")
    private final long recordId;
    @JsonKey("orgId")
    private final long orgId;
    @JsonKey("truckId")
    private final long truckId;
    @JsonKey("eventId")
    private final long eventId;
    @JsonKey("driverId")
    private final long driverId;
    @JsonKey("eventTimestamp")
    private final long eventTimestamp;
    @JsonKey("driverReviewedDate")
    private final long driverReviewedDate;
    @JsonKey("driverAction")
    private final String driverAction;
    @JsonKey("fleetManagerComment")
    private final String fleetManagerComment;

    public UnidentifiedRecords$AssumeRejectResponse(long recordId, long orgId, long truckId, long eventId,
            long driverId, long eventTimestamp, long driverReviewedDate, String driverAction,
            String fleetManagerComment) {
        Intrinsics.o(driverAction, "driverAction");
        Intrinsics.o(fleetManagerComment, "fleetManagerComment");
        this.recordId = recordId;
        this.orgId = orgId;
        this.truckId = truckId;
        this.eventId = eventId;
        this.driverId = driverId;
        this.eventTimestamp = eventTimestamp;
        this.driverReviewedDate = driverReviewedDate;
        this.driverAction = driverAction;
        this.fleetManagerComment = fleetManagerComment;
    }

    public final String getDriverAction() {
        return this.driverAction;
    }

    public final long getDriverId() {
        return this.driverId;
    }

    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    public final long getOrgId() {
        return this.orgId;
    }

}
