/*
 * Wraps a DriverModel under the driverJson key as the body of updateDriver, the same shape that
 * addDriver uses.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import com.google.gson.annotations.SerializedName;

public class UpdateDriverRequest {

    @SerializedName("driverJson")
    private final DriverModel driverJson;

    public UpdateDriverRequest(DriverModel driverModel) {
        this.driverJson = driverModel;
    }

}
