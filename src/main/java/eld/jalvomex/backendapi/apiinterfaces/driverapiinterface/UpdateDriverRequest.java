package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import unnamed.JsonKey;

/**
 * Request body for updateDriver; same "driverJson" shape as the addDriver request.
 */
public class UpdateDriverRequest {

    @JsonKey("driverJson")
    private final DriverModel driverJson;

    public UpdateDriverRequest(DriverModel driverModel) {
        this.driverJson = driverModel;
    }

}
