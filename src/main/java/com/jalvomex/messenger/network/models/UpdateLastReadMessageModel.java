/*
 * Parcelable, Gson-mapped request naming a session and the last message read in it, both nullable
 * and null until set.
 */
package com.jalvomex.messenger.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.UpdateLastReadMessageModelCreator;

public final class UpdateLastReadMessageModel implements Parcelable {
    public static final UpdateLastReadMessageModelCreator CREATOR = new UpdateLastReadMessageModelCreator();
    @SerializedName("lastReadMessageId")
    private Long lastReadMessageId = null;
    @SerializedName("sessionId")
    private Long sessionId = null;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Exposes the private Parcel constructor to code outside the class.
     */
    public UpdateLastReadMessageModel(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }

    public final void setLastReadMessageId(Long lastReadMessageId) {
        this.lastReadMessageId = lastReadMessageId;
    }

    public final void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeValue stores a type tag with each value, so null ids survive the round trip. The
        // private Parcel constructor reads sessionId first and lastReadMessageId second, matching
        // this order rather than the field declarations.
        parcel.writeValue(this.sessionId);
        parcel.writeValue(this.lastReadMessageId);
    }

    private UpdateLastReadMessageModel(Parcel parcel) {
        this();
        this.sessionId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.lastReadMessageId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
    }

    public UpdateLastReadMessageModel() {
    }
}
