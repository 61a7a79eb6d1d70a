package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import unnamed.JsonKey;

/**
 * Request body. Either driver id may be null.
 */
public class ClearDeviceSequenceAndCheckLoginRequest {

    @JsonKey("driverId")
    private final Long driverId;

    @JsonKey("coDriverId")
    private final Long coDriverId;

    public ClearDeviceSequenceAndCheckLoginRequest(Long driverId, Long coDriverId) {
        this.driverId = driverId;
        this.coDriverId = coDriverId;
    }
}
