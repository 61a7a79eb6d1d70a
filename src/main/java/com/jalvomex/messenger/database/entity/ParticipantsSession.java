/*
 * Holds one participant's entry in a messaging session as a value object that Gson maps to and
 * from JSON through the SerializedName keys. The class has no setters, so values come from the
 * constructors or from Gson, which writes fields reflectively. equals and hashCode cover the same
 * twelve fields, so two instances that compare equal also hash alike. toString prints all twelve
 * fields.
 */
package com.jalvomex.messenger.database.entity;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ParticipantsSession {
    @SerializedName("entityId")
    private long entityId;

    @SerializedName("sessionId")
    private long sessionId;

    @SerializedName("userId")
    private long userId;

    /**
     * Boxed, so null can stand for a value absent from the JSON. The primitive ids above can never
     * be null.
     */
    @SerializedName("orgId")
    private Long orgId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("type")
    private String type;

    @SerializedName("activeFlag")
    private String activeFlag;

    @SerializedName("lastReadMessageId")
    private Long lastReadMessageId;

    @SerializedName("isCurrentUser")
    private Boolean isCurrentUser;

    @SerializedName("emailMessageTransfer")
    private String emailMessageTransfer;

    @SerializedName("truckNumberList")
    private String truckNumberList;

    /**
     * Primitive, so it is false when the JSON lacks the key.
     */
    @SerializedName("isChecked")
    private boolean isChecked;

    /**
     * Stores each argument as given, with no validation. The boxed and String arguments may be
     * null.
     */
    public ParticipantsSession(long entityId, long sessionId, long userId, Long orgId, String userName, String type, String activeFlag, Long lastReadMessageId, Boolean isCurrentUser, String emailMessageTransfer, String truckNumberList, boolean isChecked) {
        this.entityId = entityId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.orgId = orgId;
        this.userName = userName;
        this.type = type;
        this.activeFlag = activeFlag;
        this.lastReadMessageId = lastReadMessageId;
        this.isCurrentUser = isCurrentUser;
        this.emailMessageTransfer = emailMessageTransfer;
        this.truckNumberList = truckNumberList;
        this.isChecked = isChecked;
    }

    public final String getActiveFlag() {
        return this.activeFlag;
    }

    public final String getEmailMessageTransfer() {
        return this.emailMessageTransfer;
    }

    public final long getEntityId() {
        return this.entityId;
    }

    public final Long getLastReadMessageId() {
        return this.lastReadMessageId;
    }

    public final Long getOrgId() {
        return this.orgId;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final String getTruckNumberList() {
        return this.truckNumberList;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Folds the twelve fields in declaration order as result = result * 31 + fieldHash, with a
     * null field counting as 0. Long.hashCode is (int)(v ^ (v >>> 32)). A field added to equals
     * has to be added here too, or two equal objects could hash differently.
     */
    @Override
    public final int hashCode() {
        long fieldValue = this.entityId;
        // Worked example: the default entityId 0 hashes to 0. The default sessionId -1 also hashes
        // to 0, because -1L ^ (-1L >>> 32) sets only the upper 32 bits and the int cast drops
        // them.
        int result = Long.valueOf(fieldValue).hashCode();
        int base = result * 31;
        fieldValue = this.sessionId;
        result = base + Long.valueOf(fieldValue).hashCode();
        base = result * 31;
        fieldValue = this.userId;
        result = base + Long.valueOf(fieldValue).hashCode();
        base = result * 31;
        Object field = this.orgId;
        // lastHash stays 0 unless truckNumberList is non-null.
        int lastHash = 0;
        int fieldHash = field != null ? field.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        field = this.userName;
        fieldHash = field != null ? field.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        field = this.type;
        fieldHash = field != null ? field.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        field = this.activeFlag;
        fieldHash = field != null ? field.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        field = this.lastReadMessageId;
        fieldHash = field != null ? field.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        field = this.isCurrentUser;
        fieldHash = field != null ? field.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        field = this.emailMessageTransfer;
        fieldHash = field != null ? field.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        field = this.truckNumberList;
        if (field != null) {
            lastHash = field.hashCode();
        }

        result = base + lastHash;
        base = result * 31;
        boolean checked = this.isChecked;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int checkedHash = 1231;
        if (!checked) {
            checkedHash = 1237;
        }

        return base + checkedHash;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final Boolean getIsCurrentUser() {
        return this.isCurrentUser;
    }

    @Override
    public final String toString() {
        return "ParticipantsSession(entityId=" + this.entityId + ", sessionId=" + this.sessionId + ", userId=" + this.userId + ", orgId=" + this.orgId + ", userName=" + this.userName + ", type=" + this.type + ", activeFlag=" + this.activeFlag + ", lastReadMessageId=" + this.lastReadMessageId + ", isCurrentUser=" + this.isCurrentUser + ", emailMessageTransfer=" + this.emailMessageTransfer + ", truckNumberList=" + this.truckNumberList + ", isChecked=" + this.isChecked + ")";
    }

    public ParticipantsSession() {
        // Defaults: entityId 0, sessionId and userId -1, every nullable field null, and isChecked
        // false. Gson uses a no-argument constructor when one exists, so these defaults remain for
        // keys the JSON leaves out.
        this(0L, -1L, -1L, (Long) null, (String) null, (String) null, (String) null, (Long) null, (Boolean) null, (String) null, (String) null, false);
    }

    /**
     * Compares the primitives with != first, then the nullable fields with Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals. The first mismatch returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParticipantsSession)) {
            return false;
        } else {
            ParticipantsSession session = (ParticipantsSession)other;
            if (this.entityId != session.entityId) {
                return false;
            } else if (this.sessionId != session.sessionId) {
                return false;
            } else if (this.userId != session.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.orgId, session.orgId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userName, session.userName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, session.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activeFlag, session.activeFlag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastReadMessageId, session.lastReadMessageId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isCurrentUser, session.isCurrentUser)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emailMessageTransfer, session.emailMessageTransfer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.truckNumberList, session.truckNumberList)) {
                return false;
            } else {
                return this.isChecked == session.isChecked;
            }
        }
    }
}
