/*
 * Describes one attachment as nine nullable strings: source and thumbnail locations, file names,
 * coordinates and trip references. Gson reads it from JSON, and it can travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel stores values by position with no keys. The mask constructor nulls any
 * chosen subset of fields, and the no-argument constructor uses it to build an all-null instance.
 * equals and hashCode compare all nine fields.
 */
package com.jalvomex.messenger.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MessageAttachmentCreator;

public final class MessageAttachment implements Parcelable {
    @SerializedName("src")
    private String src;

    @SerializedName("thumbnailSrc")
    private String thumbnailSrc;

    @SerializedName("originalFileName")
    private String originalFileName;

    @SerializedName("uploadedFileName")
    private String uploadedFileName;

    @SerializedName("thumbnailFileName")
    private String thumbnailFileName;

    /**
     * Coordinates are kept as strings, so equality is textual: "1.0" and "1.00" are different
     * values.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("tripId")
    private String tripId;

    @SerializedName("tripDocumentId")
    private String tripDocumentId;

    /**
     * Android requires every Parcelable to have a public static field named CREATOR to rebuild it
     * from a Parcel.
     */
    public static final MessageAttachmentCreator CREATOR = new MessageAttachmentCreator();

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getOriginalFileName() {
        return this.originalFileName;
    }

    public final String getSrc() {
        return this.src;
    }

    public final String getThumbnailFileName() {
        return this.thumbnailFileName;
    }

    public final String getThumbnailSrc() {
        return this.thumbnailSrc;
    }

    public final String getTripDocumentId() {
        return this.tripDocumentId;
    }

    public final String getTripId() {
        return this.tripId;
    }

    public final String getUploadedFileName() {
        return this.uploadedFileName;
    }

    @Override
    public final String toString() {
        // The fields are copied into locals only to build the string, which lists all nine fields
        // in declaration order.
        String src = this.src;
        String thumbnailSrc = this.thumbnailSrc;
        String originalFileName = this.originalFileName;
        String uploadedFileName = this.uploadedFileName;
        String thumbnailFileName = this.thumbnailFileName;
        String latitude = this.latitude;
        String longitude = this.longitude;
        String tripId = this.tripId;
        String tripDocumentId = this.tripDocumentId;
        return "MessageAttachment(src=" + src + ", thumbnailSrc=" + thumbnailSrc + ", originalFileName=" + originalFileName + ", uploadedFileName=" + uploadedFileName + ", thumbnailFileName=" + thumbnailFileName + ", latitude=" + latitude + ", longitude=" + longitude + ", tripId=" + tripId + ", tripDocumentId=" + tripDocumentId + ")";
    }

    public MessageAttachment() {
        // 511 is binary 111111111, one set bit for each of the nine fields, so every field becomes
        // null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 511, (DefaultConstructorMarker)null);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws here, before any field is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeString accepts null, so null fields come back as null. The nine writes must stay in
        // the same order as the nine readString calls in the Parcel constructor.
        parcel.writeString(this.src);
        parcel.writeString(this.thumbnailSrc);
        parcel.writeString(this.originalFileName);
        parcel.writeString(this.uploadedFileName);
        parcel.writeString(this.thumbnailFileName);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.tripId);
        parcel.writeString(this.tripDocumentId);
    }

    public MessageAttachment(String src, String thumbnailSrc, String originalFileName, String uploadedFileName, String thumbnailFileName, String latitude, String longitude, String tripId, String tripDocumentId) {
        this.src = src;
        this.thumbnailSrc = thumbnailSrc;
        this.originalFileName = originalFileName;
        this.uploadedFileName = uploadedFileName;
        this.thumbnailFileName = thumbnailFileName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tripId = tripId;
        this.tripDocumentId = tripDocumentId;
    }

    // Each set bit of the mask replaces the matching argument with null
    public MessageAttachment(String src, String thumbnailSrc, String originalFileName, String uploadedFileName, String thumbnailFileName, String latitude, String longitude, String tripId, String tripDocumentId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) keeps src but nulls thumbnailSrc and originalFileName.
        // Bits above 256 have no effect, and the marker argument is never read.
        this((mask & 1) != 0 ? null : src,
                (mask & 2) != 0 ? null : thumbnailSrc,
                (mask & 4) != 0 ? null : originalFileName,
                (mask & 8) != 0 ? null : uploadedFileName,
                (mask & 16) != 0 ? null : thumbnailFileName,
                (mask & 32) != 0 ? null : latitude,
                (mask & 64) != 0 ? null : longitude,
                (mask & 128) != 0 ? null : tripId,
                (mask & 256) != 0 ? null : tripDocumentId);
    }

    public MessageAttachment(Parcel parcel) {
        // Java evaluates arguments left to right, so the nine readString calls fill src through
        // tripDocumentId in the order writeToParcel wrote them.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final boolean equals(Object other) {
        // Compares each field with Intrinsics.areEqual, which treats two nulls as equal. The first
        // field that differs returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageAttachment)) {
            return false;
        } else {
            MessageAttachment attachment = (MessageAttachment)other;
            if (!Intrinsics.areEqual(this.src, attachment.src)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailSrc, attachment.thumbnailSrc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalFileName, attachment.originalFileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uploadedFileName, attachment.uploadedFileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailFileName, attachment.thumbnailFileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, attachment.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, attachment.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tripId, attachment.tripId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tripDocumentId, attachment.tripDocumentId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same fold of result * 31 + fieldHash, with null counting as 0. An all-null
        // attachment hashes to 0. One with only tripDocumentId set hashes to that string's own
        // hash, because every earlier step multiplies 0.
        String value = this.src;
        int lastHash = 0;
        int result = value != null ? value.hashCode() : 0;
        int base = result * 31;
        value = this.thumbnailSrc;
        int fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.originalFileName;
        fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.uploadedFileName;
        fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.thumbnailFileName;
        fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.latitude;
        fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.longitude;
        fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.tripId;
        fieldHash = value != null ? value.hashCode() : 0;
        result = base + fieldHash;
        base = result * 31;
        value = this.tripDocumentId;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return base + lastHash;
    }
}
