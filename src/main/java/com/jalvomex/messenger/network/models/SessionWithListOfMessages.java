/*
 * Gson-mapped page of messages for one session. It holds query values (user, organization,
 * session, limit, offset, whether only parent messages are wanted) alongside a message list and a
 * total. Defaults are null for every field except the message list, which defaults to an empty
 * ArrayList. equals, hashCode and toString follow the eight-argument constructor order, not the
 * field declaration order.
 */
package com.jalvomex.messenger.network.models;

import com.jalvomex.messenger.database.entity.Message;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SessionWithListOfMessages {
    @SerializedName("orgId")
    private Long orgId;
    @SerializedName("sessionId")
    private Long sessionId;
    @SerializedName("messageList")
    private ArrayList<Message> messageList;
    @SerializedName("userId")
    private Long userId;
    /**
     * offset and limit are kept as strings rather than numbers, so Gson writes them as JSON
     * strings.
     */
    @SerializedName("offset")
    private String offset;
    @SerializedName("total")
    private Long total;
    @SerializedName("limit")
    private String limit;
    @SerializedName("onlyParentMessages")
    private Boolean onlyParentMessages;

    public SessionWithListOfMessages() {
        // Mask 255 sets all eight bits, so a no-argument instance has seven null fields and an
        // empty message list.
        this((Long) null, (Long) null, (Long) null, (String) null, (String) null, (Boolean) null, (ArrayList) null, (Long) null, 255, (DefaultConstructorMarker) null);
    }

    public final Long getSessionId() {
        return this.sessionId;
    }

    /**
     * Returns the stored list, not a copy; it can still be null, for instance when the full
     * constructor received null.
     */
    public final ArrayList<Message> getMessageList() {
        return this.messageList;
    }

    public SessionWithListOfMessages(Long userId2, Long orgId2, Long sessionId2, String limit2, String offset2, Boolean onlyParentMessages2, ArrayList<Message> messageList2, Long total2) {
        this.userId = userId2;
        this.orgId = orgId2;
        this.sessionId = sessionId2;
        this.limit = limit2;
        this.offset = offset2;
        this.onlyParentMessages = onlyParentMessages2;
        this.messageList = messageList2;
        this.total = total2;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public SessionWithListOfMessages(Long userId2, Long orgId2, Long sessionId2, String limit2, String offset2, Boolean onlyParentMessages2, ArrayList messageList2, Long total2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 64 maps to messageList, so mask 64 alone keeps the other seven arguments but swaps
        // any supplied list for a new empty ArrayList.
        this((i & 1) != 0 ? null : userId2, (i & 2) != 0 ? null : orgId2, (i & 4) != 0 ? null : sessionId2, (i & 8) != 0 ? null : limit2, (i & 16) != 0 ? null : offset2, (i & 32) != 0 ? null : onlyParentMessages2, (i & 64) != 0 ? new ArrayList() : messageList2, (i & 128) != 0 ? null : total2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionWithListOfMessages)) {
            return false;
        }
        SessionWithListOfMessages sessionWithListOfMessages = (SessionWithListOfMessages) other;
        if (!Intrinsics.areEqual(this.userId, sessionWithListOfMessages.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, sessionWithListOfMessages.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, sessionWithListOfMessages.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, sessionWithListOfMessages.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, sessionWithListOfMessages.offset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlyParentMessages, sessionWithListOfMessages.onlyParentMessages)) {
            return false;
        }
        // List equality compares elements pairwise in order, so the result depends on how Message
        // defines equals.
        if (!Intrinsics.areEqual(this.messageList, sessionWithListOfMessages.messageList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, sessionWithListOfMessages.total)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long userId2 = this.userId;
        int i = 0;
        int hashCode = ((userId2 == null ? 0 : userId2.hashCode()) * 31) + 0;
        Long orgId2 = this.orgId;
        int hashCode2 = (hashCode + (orgId2 == null ? 0 : orgId2.hashCode())) * 31;
        Long sessionId2 = this.sessionId;
        int hashCode3 = (hashCode2 + (sessionId2 == null ? 0 : sessionId2.hashCode())) * 31;
        String limit2 = this.limit;
        int hashCode4 = (hashCode3 + (limit2 == null ? 0 : limit2.hashCode())) * 31;
        String offset2 = this.offset;
        int hashCode5 = (hashCode4 + (offset2 == null ? 0 : offset2.hashCode())) * 31;
        Boolean onlyParentMessages2 = this.onlyParentMessages;
        int hashCode6 = (hashCode5 + (onlyParentMessages2 == null ? 0 : onlyParentMessages2.hashCode())) * 31;
        ArrayList<Message> arrayList = this.messageList;
        // The list, like every other field, counts as 0 when null; a default instance, all null
        // except an empty list of hash 1, hashes to (0 + 1) * 31 + 0 = 31.
        int hashCode7 = (hashCode6 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        Long total2 = this.total;
        if (total2 != null) {
            i = total2.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        Long userId2 = this.userId;
        Long orgId2 = this.orgId;
        Long sessionId2 = this.sessionId;
        String limit2 = this.limit;
        String offset2 = this.offset;
        Boolean onlyParentMessages2 = this.onlyParentMessages;
        ArrayList arrayList = this.messageList;
        Long total2 = this.total;
        // Concatenating the list calls toString on every Message in it, so the output grows with
        // the page size.
        return "SessionWithListOfMessages(userId=" + userId2 + ", orgId=" + orgId2 + ", sessionId=" + sessionId2 + ", limit=" + limit2 + ", offset=" + offset2 + ", onlyParentMessages=" + onlyParentMessages2 + ", messageList=" + arrayList + ", total=" + total2 + ")";
    }
}
