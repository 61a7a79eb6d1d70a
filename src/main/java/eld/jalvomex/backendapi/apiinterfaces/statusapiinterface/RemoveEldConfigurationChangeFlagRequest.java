/*
 * Holds the driver id that is sent to the backend to clear that driver's ELD configuration-change
 * flag, serialized under the JSON key "driverId".
 */
package eld.jalvomex.backendapi.apiinterfaces.statusapiinterface;

import com.google.gson.annotations.SerializedName;

public class RemoveEldConfigurationChangeFlagRequest {
    @SerializedName("driverId")
    private final Long driverId;

    public RemoveEldConfigurationChangeFlagRequest(Long driverId) {
        this.driverId = driverId;
    }
}
