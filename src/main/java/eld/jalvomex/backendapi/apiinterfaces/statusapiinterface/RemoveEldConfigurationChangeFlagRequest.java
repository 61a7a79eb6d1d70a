package eld.jalvomex.backendapi.apiinterfaces.statusapiinterface;

import unnamed.JsonKey;

/**
 * Request body that carries only the driver id; the boxed Long lets it be serialized as null.
 */
public class RemoveEldConfigurationChangeFlagRequest {
    @JsonKey("driverId")
    private final Long driverId;

    public RemoveEldConfigurationChangeFlagRequest(Long driverId) {
        this.driverId = driverId;
    }
}
