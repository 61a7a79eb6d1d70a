/*
 * Holds an organization's contact details as three immutable strings with value equality, readable
 * from JSON by the @SerializedName names and passable as a Parcel. The five-argument constructor
 * takes a bit mask that picks which arguments are replaced by null before the three-argument
 * constructor runs, and the no-argument constructor uses it to null all three. equals and hashCode
 * compare the same three fields null-safely, so equal objects hash alike.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EldModelUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.MiscHelpers;
import unnamed.ParcelCreator6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrgContactInformation implements Parcelable {
    public static final Parcelable.Creator<OrgContactInformation> CREATOR = new ParcelCreator6(24);
    @SerializedName("mainOrgEmailAddress")
    private final String mainOrgEmailAddress;

    @SerializedName("supportPhoneNumber")
    private final String supportPhoneNumber;

    @SerializedName("mainOrgPhoneNumber")
    private final String mainOrgPhoneNumber;

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three fields end up null whatever else is passed.
     */
    public OrgContactInformation() {
        this(null, null, null, 7, null);
    }

    /**
     * Writes the three strings in declaration order; the reader behind CREATOR has to take them
     * back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainOrgEmailAddress);
        dest.writeString(supportPhoneNumber);
        dest.writeString(mainOrgPhoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrgContactInformation(String mainOrgEmailAddress, String supportPhoneNumber, String mainOrgPhoneNumber) {
        this.mainOrgEmailAddress = mainOrgEmailAddress;
        this.supportPhoneNumber = supportPhoneNumber;
        this.mainOrgPhoneNumber = mainOrgPhoneNumber;
    }

    // Each set bit of mask replaces the matching argument with null
    public OrgContactInformation(String mainOrgEmailAddress, String supportPhoneNumber, String mainOrgPhoneNumber, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the email and the main phone but nulls supportPhoneNumber. The
        // marker argument is never read.
        this((mask & 1) != 0 ? null : mainOrgEmailAddress, (mask & 2) != 0 ? null : supportPhoneNumber, (mask & 4) != 0 ? null : mainOrgPhoneNumber);
    }

    public final String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    @Override
    public String toString() {
        String mainOrgEmailAddress = this.mainOrgEmailAddress;
        String supportPhoneNumber = this.supportPhoneNumber;
        String mainOrgPhoneNumber = this.mainOrgPhoneNumber;
        return EldModelUtils.appendBoth(MiscHelpers.buildStringBuilder("OrgContactInformation(mainOrgEmailAddress=", mainOrgEmailAddress, ", supportPhoneNumber=", supportPhoneNumber, ", mainOrgPhoneNumber="), mainOrgPhoneNumber, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrgContactInformation)) {
            return false;
        } else {
            OrgContactInformation information = (OrgContactInformation) other;
            if (!Intrinsics.areEqual(mainOrgEmailAddress, information.mainOrgEmailAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(supportPhoneNumber, information.supportPhoneNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(mainOrgPhoneNumber, information.mainOrgPhoneNumber);
            }
        }
    }

    /**
     * Folds the three fields as ((email * 31) + support) * 31 + main, with a null field counting
     * as 0, matching equals field for field.
     */
    @Override
    public int hashCode() {
        int fieldHash = mainOrgEmailAddress == null ? 0 : mainOrgEmailAddress.hashCode();
        int result = fieldHash * 31;
        fieldHash = supportPhoneNumber == null ? 0 : supportPhoneNumber.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = mainOrgPhoneNumber == null ? 0 : mainOrgPhoneNumber.hashCode();
        return result + fieldHash;
    }
}
