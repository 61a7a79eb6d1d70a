/*
 * Carries a message in JSON form through Gson: a session id, a message type string, the text and
 * an optional MessageAttachment. The class declares no getters or setters, so apart from the
 * constructors only reflection, as Gson uses it, reads or writes the fields. The no-argument
 * constructor uses the mask constructor to start with every field null.
 */
package com.jalvomex.messenger.network.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MessageDTO {
    @SerializedName("sessionId")
    private Long sessionId;

    @SerializedName("messageType")
    private String messageType;

    @SerializedName("message")
    private String message;

    /**
     * Nested object: Gson maps the JSON object under this key to a MessageAttachment. equals and
     * hashCode here rely on that class's own methods.
     */
    @SerializedName("messageAttachment")
    private MessageAttachment messageAttachment;

    /**
     * Compares the four fields in order with the null-safe Intrinsics.areEqual. The attachment
     * check calls MessageAttachment.equals, so two DTOs holding separate but field-equal
     * attachments are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageDTO)) {
            return false;
        } else {
            MessageDTO dto = (MessageDTO)other;
            if (!Intrinsics.areEqual(this.sessionId, dto.sessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageType, dto.messageType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, dto.message)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.messageAttachment, dto.messageAttachment);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.sessionId;
        int lastHash = 0;
        int result = value != null ? value.hashCode() : 0;
        int base = result * 31;
        value = this.messageType;
        int fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.message;
        fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.messageAttachment;
        // Starts at 0 so that a null attachment adds nothing. A non-null attachment adds
        // MessageAttachment.hashCode, which keeps this hash consistent with equals.
        fieldHash = lastHash;
        if (value != null) {
            fieldHash = value.hashCode();
        }

        return base + fieldHash;
    }

    @Override
    public final String toString() {
        Long sessionId = this.sessionId;
        String messageType = this.messageType;
        String message = this.message;
        MessageAttachment messageAttachment = this.messageAttachment;
        return "MessageDTO(sessionId=" + sessionId + ", messageType=" + messageType + ", message=" + message + ", messageAttachment=" + messageAttachment + ")";
    }

    public MessageDTO() {
        // 15 is binary 1111, with all four mask bits set, so every field starts null.
        this((Long)null, (String)null, (String)null, (MessageAttachment)null, 15, (DefaultConstructorMarker)null);
    }

    public MessageDTO(Long sessionId, String messageType, String message, MessageAttachment messageAttachment) {
        this.sessionId = sessionId;
        this.messageType = messageType;
        this.message = message;
        this.messageAttachment = messageAttachment;
    }

    // Each set bit of the mask replaces the matching argument with null
    public MessageDTO(Long sessionId, String messageType, String message, MessageAttachment messageAttachment, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 keeps sessionId, messageType and message but drops the attachment. The
        // marker is never read.
        this((mask & 1) != 0 ? null : sessionId,
                (mask & 2) != 0 ? null : messageType,
                (mask & 4) != 0 ? null : message,
                (mask & 8) != 0 ? null : messageAttachment);
    }
}
