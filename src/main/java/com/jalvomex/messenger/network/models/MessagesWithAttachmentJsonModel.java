/*
 * Gson-mapped holder for a batch of messages together with participant ids and a forum flag. The
 * no-argument constructor fills every field with an empty collection or false. The three-argument
 * constructor instead requires both collections. equals, hashCode and toString all work over the
 * same three fields in participant, message, flag order.
 */
package com.jalvomex.messenger.network.models;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MessagesWithAttachmentJsonModel {
    @SerializedName("isForum")
    private boolean isForum;
    @SerializedName("messageDTOList")
    private ArrayList<MessageDTO> messageDTOList;
    @SerializedName("userIdParticipantSet")
    private LinkedHashSet<Long> userIdParticipantSet;

    public MessagesWithAttachmentJsonModel() {
        // Mask 7 sets bits 1, 2 and 4, so this yields an empty LinkedHashSet, an empty ArrayList
        // and false.
        this((LinkedHashSet) null, (ArrayList) null, false, 7, (DefaultConstructorMarker) null);
    }

    /**
     * Returns the stored set itself, so changes made through it show up in this model and in its
     * equals and hashCode.
     */
    public final LinkedHashSet<Long> getUserIdParticipantSet() {
        return this.userIdParticipantSet;
    }

    public final ArrayList<MessageDTO> getMessageDTOList() {
        return this.messageDTOList;
    }

    /**
     * Both collections must be non-null: checkNotNullParameter throws on entry, naming the
     * parameter, before any field is assigned.
     */
    public MessagesWithAttachmentJsonModel(LinkedHashSet<Long> userIdParticipantSet2, ArrayList<MessageDTO> messageDTOList2, boolean isForum2) {
        Intrinsics.checkNotNullParameter(userIdParticipantSet2, "userIdParticipantSet");
        Intrinsics.checkNotNullParameter(messageDTOList2, "messageDTOList");
        this.userIdParticipantSet = userIdParticipantSet2;
        this.messageDTOList = messageDTOList2;
        this.isForum = isForum2;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public MessagesWithAttachmentJsonModel(LinkedHashSet linkedHashSet, ArrayList arrayList, boolean forum, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new LinkedHashSet() : linkedHashSet, (i & 2) != 0 ? new ArrayList() : arrayList, (i & 4) != 0 ? false : forum);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagesWithAttachmentJsonModel)) {
            return false;
        }
        MessagesWithAttachmentJsonModel messagesWithAttachmentJsonModel = (MessagesWithAttachmentJsonModel) other;
        // Set equality ignores insertion order, while the list comparison below is
        // order-sensitive, so the same ids in a different order still match but swapped messages
        // do not.
        if (!Intrinsics.areEqual(this.userIdParticipantSet, messagesWithAttachmentJsonModel.userIdParticipantSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageDTOList, messagesWithAttachmentJsonModel.messageDTOList)) {
            return false;
        }
        if (this.isForum != messagesWithAttachmentJsonModel.isForum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.userIdParticipantSet.hashCode() * 31;
        int hashCode = this.messageDTOList.hashCode();
        // The flag adds the Boolean hash values 1231 or 1237; a default instance gives ((0 * 31) +
        // 1) * 31 + 1237 = 1268, from the empty set's hash 0 and the empty list's hash 1.
        return ((hash + hashCode) * 31) + (this.isForum ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        LinkedHashSet<Long> linkedHashSet = this.userIdParticipantSet;
        ArrayList<MessageDTO> arrayList = this.messageDTOList;
        boolean forum = this.isForum;
        return "MessagesWithAttachmentJsonModel(userIdParticipantSet=" + linkedHashSet + ", messageDTOList=" + arrayList + ", isForum=" + forum + ")";
    }
}
