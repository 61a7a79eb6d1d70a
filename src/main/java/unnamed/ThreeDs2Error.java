/*
 * Immutable Parcelable record of eleven nullable string fields describing one error, with
 * field-by-field equality, a hash folded over all eleven, a labelled string form and a parcel
 * layout. The parcel layout is simply the field order used by writeToParcel; whatever creator
 * reads it back must follow that same order, so adding, removing or reordering a field means
 * changing writeToParcel and the reading side together, or every later value shifts into the wrong
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDs2Error implements PaymentModel {
    public static final Parcelable.Creator<ThreeDs2Error> CREATOR = new MultiParcelCreator(15);
    public final String acsTransId;
    public final String dsTransId;
    public final String errorCode;
    public final String errorComponent;
    public final String errorDescription;
    public final String errorDetail;
    public final String errorMessageType;
    public final String messageType;
    public final String messageVersion;
    public final String sdkTransId;
    public final String threeDsServerTransId;

    /**
     * Returns 0 because only strings, and no file descriptors, are written into the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Arguments arrive in the same order writeToParcel writes the fields; any of the eleven may be
     * null and none is checked.
     */
    public ThreeDs2Error(String threeDsServerTransId, String acsTransId, String dsTransId, String errorCode, String errorComponent, String errorDescription, String errorDetail, String errorMessageType, String messageType, String messageVersion, String sdkTransId) {
        this.threeDsServerTransId = threeDsServerTransId;
        this.acsTransId = acsTransId;
        this.dsTransId = dsTransId;
        this.errorCode = errorCode;
        this.errorComponent = errorComponent;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
        this.errorMessageType = errorMessageType;
        this.messageType = messageType;
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
    }

    /**
     * Compares the eleven fields in declaration order and returns false at the first difference;
     * areEqual treats two nulls as equal and a null against a non-null as different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeDs2Error)) {
            return false;
        }
        ThreeDs2Error threeDs2Error = (ThreeDs2Error) obj;
        if (!Intrinsics.areEqual(this.threeDsServerTransId, threeDs2Error.threeDsServerTransId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acsTransId, threeDs2Error.acsTransId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dsTransId, threeDs2Error.dsTransId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, threeDs2Error.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorComponent, threeDs2Error.errorComponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDescription, threeDs2Error.errorDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDetail, threeDs2Error.errorDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessageType, threeDs2Error.errorMessageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, threeDs2Error.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageVersion, threeDs2Error.messageVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.sdkTransId, threeDs2Error.sdkTransId);
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0; if
        // only sdkTransId is set, to "a", every earlier step stays 0 and the result is 0 * 31 + 97
        // = 97. Equal objects under equals always get equal hashes, since both use the same eleven
        // fields.
        int result = this.threeDsServerTransId == null ? 0 : this.threeDsServerTransId.hashCode();
        result = result * 31 + (this.acsTransId == null ? 0 : this.acsTransId.hashCode());
        result = result * 31 + (this.dsTransId == null ? 0 : this.dsTransId.hashCode());
        result = result * 31 + (this.errorCode == null ? 0 : this.errorCode.hashCode());
        result = result * 31 + (this.errorComponent == null ? 0 : this.errorComponent.hashCode());
        result = result * 31 + (this.errorDescription == null ? 0 : this.errorDescription.hashCode());
        result = result * 31 + (this.errorDetail == null ? 0 : this.errorDetail.hashCode());
        result = result * 31 + (this.errorMessageType == null ? 0 : this.errorMessageType.hashCode());
        result = result * 31 + (this.messageType == null ? 0 : this.messageType.hashCode());
        result = result * 31 + (this.messageVersion == null ? 0 : this.messageVersion.hashCode());
        return result * 31 + (this.sdkTransId == null ? 0 : this.sdkTransId.hashCode());
    }

    public final String toString() {
        // The label spells the class and first field as ThreeDS2Error and threeDSServerTransId,
        // which differ in case from the Java names; null fields are appended as the text null.
        StringBuilder builder = new StringBuilder("ThreeDS2Error(threeDSServerTransId=");
        builder.append(this.threeDsServerTransId);
        builder.append(", acsTransId=");
        builder.append(this.acsTransId);
        builder.append(", dsTransId=");
        builder.append(this.dsTransId);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorComponent=");
        builder.append(this.errorComponent);
        builder.append(", errorDescription=");
        builder.append(this.errorDescription);
        builder.append(", errorDetail=");
        builder.append(this.errorDetail);
        builder.append(", errorMessageType=");
        builder.append(this.errorMessageType);
        builder.append(", messageType=");
        builder.append(this.messageType);
        builder.append(", messageVersion=");
        builder.append(this.messageVersion);
        builder.append(", sdkTransId=");
        builder.append(this.sdkTransId);
        builder.append(')');
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws before anything is written if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString accepts null, so every field is written even when null, keeping each field's
        // position fixed for the reader.
        parcel.writeString(this.threeDsServerTransId);
        parcel.writeString(this.acsTransId);
        parcel.writeString(this.dsTransId);
        parcel.writeString(this.errorCode);
        parcel.writeString(this.errorComponent);
        parcel.writeString(this.errorDescription);
        parcel.writeString(this.errorDetail);
        parcel.writeString(this.errorMessageType);
        parcel.writeString(this.messageType);
        parcel.writeString(this.messageVersion);
        parcel.writeString(this.sdkTransId);
    }
}
