/*
 * Request body that pairs the driver id and the co-driver id under driverId and coDriverId; both
 * are boxed Longs, so either may be null.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.annotations.SerializedName;

public class ClearDeviceSequenceAndCheckLoginRequest {

    @SerializedName("driverId")
    private final Long driverId;

    @SerializedName("coDriverId")
    private final Long coDriverId;

    public ClearDeviceSequenceAndCheckLoginRequest(Long driverId, Long coDriverId) {
        this.driverId = driverId;
        this.coDriverId = coDriverId;
    }
}
