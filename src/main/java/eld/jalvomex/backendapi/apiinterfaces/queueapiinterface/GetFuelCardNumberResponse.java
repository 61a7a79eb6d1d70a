/*
 * Reply holding the string under fuelCardRequestPin; the getter returns null when the server
 * leaves that key out.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class GetFuelCardNumberResponse {

    @SerializedName("fuelCardRequestPin")
    @SerializationOptions
    private String fuelCardRequestPin;

    public final String getFuelCardRequestPin() {
        return this.fuelCardRequestPin;
    }

}
