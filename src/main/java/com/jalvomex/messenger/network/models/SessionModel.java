/*
 * Plain value object for a session, holding its id, a user id and a name, all nullable. equals,
 * hashCode and toString go field by field in sessionId, userId, sessionName order.
 */
package com.jalvomex.messenger.network.models;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SessionModel {
    @SerializedName("sessionId")
    private Long sessionId;
    @SerializedName("sessionName")
    private String sessionName;
    @SerializedName("userId")
    private Long userId;

    public SessionModel(Long sessionId2, Long userId2, String sessionName2) {
        this.sessionId = sessionId2;
        this.userId = userId2;
        this.sessionName = sessionName2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionModel)) {
            return false;
        }
        SessionModel sessionModel = (SessionModel) other;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, so
        // nullable fields compare without throwing.
        if (!Intrinsics.areEqual(this.sessionId, sessionModel.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, sessionModel.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionName, sessionModel.sessionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long sessionId2 = this.sessionId;
        int i = 0;
        // Each null field counts as 0; for sessionId 5 with the other two null the result is ((5 *
        // 31) + 0) * 31 + 0 = 4805.
        int hashCode = (sessionId2 == null ? 0 : sessionId2.hashCode()) * 31;
        Long userId2 = this.userId;
        int hashCode2 = (hashCode + (userId2 == null ? 0 : userId2.hashCode())) * 31;
        String sessionName2 = this.sessionName;
        if (sessionName2 != null) {
            i = sessionName2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        Long sessionId2 = this.sessionId;
        Long userId2 = this.userId;
        String sessionName2 = this.sessionName;
        return "SessionModel(sessionId=" + sessionId2 + ", userId=" + userId2 + ", sessionName=" + sessionName2 + ")";
    }
}
