/*
 * Parcelable, Gson-mapped request carrying a session's status for a user: organization, last read
 * message, an importance value and an email-transfer value. The ids are nullable Longs and the
 * last two values are strings, so both sides of the parcel pair handle null. writeToParcel and the
 * private Parcel constructor must stay in the same six-field order.
 */
package com.jalvomex.messenger.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.UpdateSessionStatusModelCreator;

public final class UpdateSessionStatusModel implements Parcelable {
    public static final UpdateSessionStatusModelCreator CREATOR = new UpdateSessionStatusModelCreator();
    @SerializedName("lastReadMessageId")
    private Long lastReadMessageId;
    /**
     * isImportant is a string, not a boolean, and is stored and serialized as whatever text the
     * caller sets.
     */
    @SerializedName("isImportant")
    private String isImportant;
    @SerializedName("emailMessageTransfer")
    private String emailMessageTransfer;
    @SerializedName("orgId")
    private Long orgId;
    @SerializedName("sessionId")
    private Long sessionId = null;
    @SerializedName("userId")
    private Long userId = null;

    @Override
    public int describeContents() {
        return 0;
    }

    public UpdateSessionStatusModel(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }

    public final void setEmailMessageTransfer(String emailMessageTransfer) {
        this.emailMessageTransfer = emailMessageTransfer;
    }

    public final void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }

    public final void setLastReadMessageId(Long lastReadMessageId) {
        this.lastReadMessageId = lastReadMessageId;
    }

    public final void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Parcel order is sessionId, userId, orgId and lastReadMessageId through writeValue, then
        // isImportant and emailMessageTransfer through writeString. Any change here needs the same
        // change in the reading constructor.
        parcel.writeValue(this.sessionId);
        parcel.writeValue(this.userId);
        parcel.writeValue(this.orgId);
        parcel.writeValue(this.lastReadMessageId);
        parcel.writeString(this.isImportant);
        parcel.writeString(this.emailMessageTransfer);
    }

    private UpdateSessionStatusModel(Parcel parcel) {
        this();
        this.sessionId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.userId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.orgId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        this.lastReadMessageId = (Long) parcel.readValue(Long.TYPE.getClassLoader());
        // readString returns null for a string written as null, so unset text fields stay null
        // after the round trip.
        this.isImportant = parcel.readString();
        this.emailMessageTransfer = parcel.readString();
    }

    public UpdateSessionStatusModel() {
    }
}
