package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import unnamed.JsonKey;

/**
 * Request body for getDriverList, filtered by user id and organisation id; either may be null.
 */
public class GetDriverListRequest {

    @JsonKey("userId")
    private final Long userId;
    @JsonKey("orgId")
    private final Long orgId;


    public GetDriverListRequest(Long userId, Long orgId) {
        this.userId = userId;
        this.orgId = orgId;
    }

}
