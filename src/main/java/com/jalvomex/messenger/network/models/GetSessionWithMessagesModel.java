/*
 * Gson-serialized request naming a session plus an offset and a limit. Every constructor sets
 * limit to 300 unless the three-argument form supplies another value, and offset starts at 0.
 */
package com.jalvomex.messenger.network.models;

import com.google.gson.annotations.SerializedName;

public final class GetSessionWithMessagesModel {
    @SerializedName("sessionId")
    private Long sessionId;

    @SerializedName("loginName")
    private String loginName;

    @SerializedName("offset")
    private int offset;

    @SerializedName("limit")
    private int limit;

    public GetSessionWithMessagesModel(long sessionId) {
        this.limit = 300;
        this.sessionId = sessionId;
    }

    public GetSessionWithMessagesModel(long sessionId, int offset, int limit) {
        // This 300 is overwritten two lines later by the limit argument.
        this.limit = 300;
        this.sessionId = sessionId;
        this.offset = offset;
        this.limit = limit;
    }

    public GetSessionWithMessagesModel() {
        this.limit = 300;
    }
}
