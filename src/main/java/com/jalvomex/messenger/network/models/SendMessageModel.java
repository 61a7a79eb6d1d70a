/*
 * Parcelable, Gson-mapped request for sending one message, carrying the message model, the
 * participant ids and a forum flag. writeToParcel and the private Parcel constructor must write
 * and read the fields in the same order: flag byte, message parcelable, id list.
 */
package com.jalvomex.messenger.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.SendMessageModelCreator;

public final class SendMessageModel implements Parcelable {
    public static final SendMessageModelCreator CREATOR = new SendMessageModelCreator();
    @SerializedName("isForum")
    private boolean isForum;
    @SerializedName("messageDTO")
    private MessageDTOModel messageDTO;
    @SerializedName("userIdParticipantSet")
    private List<Long> userIdParticipantSet;

    public final MessageDTOModel getMessageDTO() {
        return this.messageDTO;
    }

    public final void setMessageDTO(MessageDTOModel messageDTO) {
        this.messageDTO = messageDTO;
    }

    public final void setUserIdParticipantSet(ArrayList<Long> list) {
        this.userIdParticipantSet = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets code outside the class build an instance from a parcel through the private constructor.
     */
    public SendMessageModel(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }

    public SendMessageModel() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte(this.isForum ? (byte) 1 : 0);
        parcel.writeParcelable(this.messageDTO, i);
        parcel.writeList(this.userIdParticipantSet);
    }

    private SendMessageModel(Parcel parcel) {
        this();
        this.isForum = parcel.readByte() != 0;
        this.messageDTO = (MessageDTOModel) parcel.readParcelable(MessageDTOModel.class.getClassLoader());
        // readList appends into the list it is given, so a fresh ArrayList is created first.
        this.userIdParticipantSet = new ArrayList<>();
        parcel.readList(this.userIdParticipantSet, Long.TYPE.getClassLoader());
    }
}
