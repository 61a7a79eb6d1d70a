/*
 * Gson-mapped user record that also serves the IUser interface it implements and travels between
 * Android components as a Parcelable. All nine fields are nullable, and a no-argument instance
 * holds only nulls. equals, hashCode, toString and the parcel pair all handle the fields in one
 * order: userId, firstName, lastName, fullName, loginName, activeInd, organizationId, userType,
 * masterDBRefId.
 */
package com.jalvomex.messenger.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.UserCreator;

public final class User implements Parcelable, tz.co.hosannahighertech.messagekit.commons.models.IUser {
    public static final UserCreator CREATOR = new UserCreator();
    @SerializedName("activeInd")
    private String activeInd;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("loginName")
    private String loginName;
    /**
     * organizationId, userId and masterDBRefId are boxed Integers, so a value absent from the JSON
     * stays null instead of becoming 0.
     */
    @SerializedName("organizationId")
    private Integer organizationId;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userType")
    private String userType;
    @SerializedName("masterDBRefId")
    private Integer masterDBRefId;

    /**
     * Text form of userId for the IUser contract: 42 gives "42", and a null userId gives the
     * string "null", never null itself.
     */
    public final String getId() {
        return String.valueOf(this.userId);
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final Integer getOrganizationId() {
        return this.organizationId;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * fullName is returned as stored; it is not built from firstName and lastName.
     */
    public final String getFullName() {
        return this.fullName;
    }

    public final String getActiveInd() {
        return this.activeInd;
    }

    public final String getLoginName() {
        return this.loginName;
    }

    public final Integer getMasterDBRefId() {
        return this.masterDBRefId;
    }

    public User() {
        // Mask 511 has all nine low bits set, so every argument is replaced by null.
        this((Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (Integer) null, 511, (DefaultConstructorMarker) null);
    }

    public User(Integer userId, String firstName, String lastName, String fullName, String loginName, String activeInd, Integer organizationId, String userType, Integer masterDBRefId) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.loginName = loginName;
        this.activeInd = activeInd;
        this.organizationId = organizationId;
        this.userType = userType;
        this.masterDBRefId = masterDBRefId;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public User(Integer userId, String firstName, String lastName, String fullName, String loginName, String activeInd, Integer organizationId, String userType, Integer masterDBRefId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Every default here is null, so a set bit only matters when a non-null value was passed;
        // for example, mask 2 drops a given firstName.
        this((i & 1) != 0 ? null : userId, (i & 2) != 0 ? null : firstName, (i & 4) != 0 ? null : lastName, (i & 8) != 0 ? null : fullName, (i & 16) != 0 ? null : loginName, (i & 32) != 0 ? null : activeInd, (i & 64) != 0 ? null : organizationId, (i & 128) != 0 ? null : userType, (i & 256) != 0 ? null : masterDBRefId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "User(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", fullName=" + this.fullName + ", loginName=" + this.loginName + ", activeInd=" + this.activeInd + ", organizationId=" + this.organizationId + ", userType=" + this.userType + ", masterDBRefId=" + this.masterDBRefId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        // Fields are compared with null-safe equality in constructor order, returning false at the
        // first difference.
        if (!Intrinsics.areEqual(this.userId, user.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, user.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, user.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginName, user.loginName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeInd, user.activeInd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationId, user.organizationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, user.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterDBRefId, user.masterDBRefId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer userId2 = this.userId;
        int i = 0;
        // A 31-multiplier chain with each null field counted as 0 and int overflow wrapping; an
        // instance with every field null hashes to 0.
        int hashCode = (userId2 == null ? 0 : userId2.hashCode()) * 31;
        String firstName2 = this.firstName;
        int hashCode2 = (hashCode + (firstName2 == null ? 0 : firstName2.hashCode())) * 31;
        String lastName2 = this.lastName;
        int hashCode3 = (hashCode2 + (lastName2 == null ? 0 : lastName2.hashCode())) * 31;
        String fullName2 = this.fullName;
        int hashCode4 = (hashCode3 + (fullName2 == null ? 0 : fullName2.hashCode())) * 31;
        String loginName2 = this.loginName;
        int hashCode5 = (hashCode4 + (loginName2 == null ? 0 : loginName2.hashCode())) * 31;
        String activeInd2 = this.activeInd;
        int hashCode6 = (hashCode5 + (activeInd2 == null ? 0 : activeInd2.hashCode())) * 31;
        Integer organizationId2 = this.organizationId;
        int hashCode7 = (hashCode6 + (organizationId2 == null ? 0 : organizationId2.hashCode())) * 31;
        String userType2 = this.userType;
        int hashCode8 = (hashCode7 + (userType2 == null ? 0 : userType2.hashCode())) * 31;
        Integer masterDBRefId2 = this.masterDBRefId;
        if (masterDBRefId2 != null) {
            i = masterDBRefId2.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nine values in fixed order: Integers go through writeValue, which records a type tag and
        // allows null, and strings through writeString. The Parcel constructor reads them back in
        // exactly this order.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeValue(this.userId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.fullName);
        parcel.writeString(this.loginName);
        parcel.writeString(this.activeInd);
        parcel.writeValue(this.organizationId);
        parcel.writeString(this.userType);
        parcel.writeValue(this.masterDBRefId);
    }

    /**
     * Public, unlike the private parcel constructors of the other models, so any caller can
     * rebuild a User from a parcel positioned at its data.
     */
    public User(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // A value that is not an Integer, including null, becomes null here instead of causing a
        // ClassCastException.
        this.userId = readValue instanceof Integer ? (Integer) readValue : null;
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.fullName = parcel.readString();
        this.loginName = parcel.readString();
        this.activeInd = parcel.readString();
        Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.organizationId = readValue2 instanceof Integer ? (Integer) readValue2 : null;
        this.userType = parcel.readString();
        Object readValue3 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.masterDBRefId = readValue3 instanceof Integer ? (Integer) readValue3 : null;
    }
}
