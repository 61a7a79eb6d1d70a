/*
 * Body for updateStartInspection, naming the driver and the time the inspection started. Both
 * values are boxed Longs fixed in the constructor, so a null argument stays null in the request.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import com.google.gson.annotations.SerializedName;

public class UpdateStartInspectionRequest {

    @SerializedName("driverId")
    private final Long driverId;
    @SerializedName("startInspectionTimestamp")
    private final Long startInspectionTimestamp;

    public UpdateStartInspectionRequest(Long driverId, Long startInspectionTimestamp) {
        this.driverId = driverId;
        this.startInspectionTimestamp = startInspectionTimestamp;
    }

}
