package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import unnamed.JsonKey;

/**
 * Request body for updateStartInspection; both values are boxed Longs, so null is passed through
 * unchanged.
 */
public class UpdateStartInspectionRequest {

    @JsonKey("driverId")
    private final Long driverId;
    @JsonKey("startInspectionTimestamp")
    private final Long startInspectionTimestamp;

    public UpdateStartInspectionRequest(Long driverId, Long startInspectionTimestamp) {
        this.driverId = driverId;
        this.startInspectionTimestamp = startInspectionTimestamp;
    }

}
