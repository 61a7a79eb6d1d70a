package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import unnamed.JsonKey;

/**
 * Request body holding a single string under fuelCardRequest.
 */
public class GetFuelCardNumberRequest {

    @JsonKey("fuelCardRequest")
    private final String fuelCardRequest;

    public GetFuelCardNumberRequest(String fuelCardRequest) {
        this.fuelCardRequest = fuelCardRequest;
    }
}
