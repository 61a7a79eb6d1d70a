/*
 * Mutable Parcelable pairing a session id with a session name, set through setters or by Gson. It
 * is written as the nested object inside MessageDTOModel's parcel. Writing and reading must keep
 * the order: id, then name.
 */
package com.jalvomex.messenger.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MessageSessionDTOModelCreator;

public final class MessageSessionDTOModel implements Parcelable {
    @SerializedName("sessionId")
    private Long sessionId;

    @SerializedName("sessionName")
    private String sessionName;

    public static final MessageSessionDTOModelCreator CREATOR = new MessageSessionDTOModelCreator();

    public final void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public final void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Uses writeValue rather than writeLong so that a null id survives. readValue in the
        // Parcel constructor returns it as a Long or null.
        dest.writeValue(this.sessionId);
        dest.writeString(this.sessionName);
    }

    public MessageSessionDTOModel() {
    }

    private MessageSessionDTOModel(Parcel parcel) {
        this.sessionId = (Long)parcel.readValue(Long.TYPE.getClassLoader());
        this.sessionName = parcel.readString();
    }

    /**
     * Public entry to the private Parcel constructor. The marker is not used.
     */
    public MessageSessionDTOModel(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }
}
