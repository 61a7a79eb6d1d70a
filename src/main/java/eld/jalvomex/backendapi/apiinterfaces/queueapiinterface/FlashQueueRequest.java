package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import unnamed.JsonKey;

/**
 * The queue is sent already serialised as a JSON array string, not as objects.
 */
public final class FlashQueueRequest {

    @JsonKey("queueJsonArrayStr")
    private final String queueJsonArrayStr;

    @JsonKey("orgId")
    private final long orgId;

    public FlashQueueRequest(String queueJsonArrayStr, long orgId) {
        this.queueJsonArrayStr = queueJsonArrayStr;
        this.orgId = orgId;
    }
}
