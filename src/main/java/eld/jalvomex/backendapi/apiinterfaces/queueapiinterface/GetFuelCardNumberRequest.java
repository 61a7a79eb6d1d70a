/*
 * Single-field request body that Gson sends as fuelCardRequest, holding the constructor's string
 * unchanged.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.annotations.SerializedName;

public class GetFuelCardNumberRequest {

    @SerializedName("fuelCardRequest")
    private final String fuelCardRequest;

    public GetFuelCardNumberRequest(String fuelCardRequest) {
        this.fuelCardRequest = fuelCardRequest;
    }
}
