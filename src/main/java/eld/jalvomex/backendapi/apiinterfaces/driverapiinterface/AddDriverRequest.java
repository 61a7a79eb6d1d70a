package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import unnamed.JsonKey;

/**
 * Request body for addDriver; the whole driver model is sent under the "driverJson" key.
 */
public class AddDriverRequest {

    @JsonKey("driverJson")
    private final DriverModel driverJson;

    public AddDriverRequest(DriverModel driverModel) {
        this.driverJson = driverModel;
    }

}
