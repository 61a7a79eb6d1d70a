package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import unnamed.JsonKey;
import unnamed.SerializationOptions;

/**
 * The PIN is null when the reply does not include it.
 */
public class GetFuelCardNumberResponse {

    @JsonKey("fuelCardRequestPin")
    @SerializationOptions
    private String fuelCardRequestPin;

    public final String getFuelCardRequestPin() {
        return this.fuelCardRequestPin;
    }

}
