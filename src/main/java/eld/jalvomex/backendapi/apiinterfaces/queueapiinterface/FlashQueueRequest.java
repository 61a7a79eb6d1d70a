/*
 * Request body that pairs a string sent under queueJsonArrayStr with the organisation id; orgId is
 * a primitive long, so it is never null and always has a value.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.annotations.SerializedName;

public final class FlashQueueRequest {

    @SerializedName("queueJsonArrayStr")
    private final String queueJsonArrayStr;

    @SerializedName("orgId")
    private final long orgId;

    public FlashQueueRequest(String queueJsonArrayStr, long orgId) {
        this.queueJsonArrayStr = queueJsonArrayStr;
        this.orgId = orgId;
    }
}
