/*
 * Body for getDriverList, sending the user and organization ids under the keys userId and orgId.
 * Either id may be null.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import com.google.gson.annotations.SerializedName;

public class GetDriverListRequest {

    @SerializedName("userId")
    private final Long userId;
    @SerializedName("orgId")
    private final Long orgId;


    public GetDriverListRequest(Long userId, Long orgId) {
        this.userId = userId;
        this.orgId = orgId;
    }

}
