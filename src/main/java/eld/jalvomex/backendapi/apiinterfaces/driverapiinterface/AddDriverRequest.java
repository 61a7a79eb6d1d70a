/*
 * Wraps a DriverModel as the body of addDriver, which Gson serializes under the key driverJson.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import com.google.gson.annotations.SerializedName;

public class AddDriverRequest {

    @SerializedName("driverJson")
    private final DriverModel driverJson;

    public AddDriverRequest(DriverModel driverModel) {
        this.driverJson = driverModel;
    }

}
