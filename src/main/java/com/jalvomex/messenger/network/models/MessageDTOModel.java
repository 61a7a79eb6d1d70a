/*
 * Mutable Parcelable holding a session id, a message and a nested MessageSessionDTOModel, filled
 * through setters or by Gson through the SerializedName keys. writeToParcel and the private Parcel
 * constructor must agree on the order (id, text, nested model), because the Parcel stores no field
 * names.
 */
package com.jalvomex.messenger.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MessageDTOModelCreator;

public final class MessageDTOModel implements Parcelable {
    @SerializedName("sessionId")
    private Long sessionId;

    @SerializedName("message")
    private String message;

    @SerializedName("messageSessionDTO")
    private MessageSessionDTOModel messageSessionDTO;

    public static final MessageDTOModelCreator CREATOR = new MessageDTOModelCreator();

    public final MessageSessionDTOModel getMessageSessionDTO() {
        return this.messageSessionDTO;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageSessionDTO(MessageSessionDTOModel messageSessionDTO) {
        this.messageSessionDTO = messageSessionDTO;
    }

    public final void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeValue records the value's type, so a null sessionId comes back as null, whereas
        // passing it to writeLong would fail when it is unboxed.
        dest.writeValue(this.sessionId);
        dest.writeString(this.message);
        // writeParcelable accepts null and stores the nested object's class name before its data.
        // The flags are passed on unchanged.
        dest.writeParcelable(this.messageSessionDTO, flags);
    }

    public MessageDTOModel() {
    }

    private MessageDTOModel(Parcel parcel) {
        this.sessionId = (Long)parcel.readValue(Long.TYPE.getClassLoader());
        this.message = parcel.readString();
        // The class loader lets readParcelable find MessageSessionDTOModel's CREATOR when it
        // rebuilds the nested object.
        this.messageSessionDTO = (MessageSessionDTOModel)parcel.readParcelable(MessageSessionDTOModel.class.getClassLoader());
    }

    /**
     * Public entry to the private Parcel constructor. The marker argument is not used.
     */
    public MessageDTOModel(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }
}
