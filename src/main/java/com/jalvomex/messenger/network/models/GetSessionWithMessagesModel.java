package com.jalvomex.messenger.network.models;

import unnamed.JsonKey;

/**
 * Paged request for a session's messages. The limit defaults to 300 in every constructor, and
 * loginName is never set here.
 */
public final class GetSessionWithMessagesModel {
    @JsonKey("sessionId")
    private Long sessionId;

    @JsonKey("loginName")
    private String loginName;

    @JsonKey("offset")
    private int offset;

    @JsonKey("limit")
    private int limit;

    public GetSessionWithMessagesModel(long sessionId) {
        this.limit = 300;
        this.sessionId = sessionId;
    }

    public GetSessionWithMessagesModel(long sessionId, int offset, int limit) {
        // 300 is overwritten by the limit argument just below. Offset stays 0 unless it is passed
        // in.
        this.limit = 300;
        this.sessionId = sessionId;
        this.offset = offset;
        this.limit = limit;
    }

    public GetSessionWithMessagesModel() {
        this.limit = 300;
    }
}
