/*
 * Immutable value holding the twelve string and list fields of an authentication response (printed
 * as "Ares"), with value equality, a matching hash, a readable string and parcel writing. equals,
 * hashCode, toString and writeToParcel all walk the fields in the constructor's parameter order.
 * Nullable strings go straight into the parcel, while the extension list gets a presence marker.
 * Whatever reads the parcel back must consume the values in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AresMessage implements AuthResult {
    /**
     * Framework entry point for rebuilding instances from a parcel; it must read fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AresMessage> CREATOR = new ParcelCreator7(12);
    public final String acsChallengeMandated;
    public final String acsSignedContent;
    public final String acsTransId;
    public final String acsUrl;
    public final String authenticationType;
    public final String cardholderInfo;
    /**
     * May be null. The parcel form writes a 0 marker for null but 1 and a size of 0 for an empty
     * list, and equals also tells the two apart, so null and empty stay distinct.
     */
    public final List<MessageExtension> messageExtensions;
    public final String messageType;
    public final String messageVersion;
    public final String sdkTransId;
    public final String threeDsServerTransId;
    public final String transStatus;

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through this object.
     */
    public AresMessage(String threeDsServerTransId2, String acsChallengeMandated2, String acsSignedContent2, String acsTransId2, String acsUrl2, String authenticationType2, String cardholderInfo2, ArrayList<MessageExtension> messageExtensions2, String messageType2, String messageVersion2, String sdkTransId2, String transStatus2) {
        this.threeDsServerTransId = threeDsServerTransId2;
        this.acsChallengeMandated = acsChallengeMandated2;
        this.acsSignedContent = acsSignedContent2;
        this.acsTransId = acsTransId2;
        this.acsUrl = acsUrl2;
        this.authenticationType = authenticationType2;
        this.cardholderInfo = cardholderInfo2;
        this.messageExtensions = messageExtensions2;
        this.messageType = messageType2;
        this.messageVersion = messageVersion2;
        this.sdkTransId = sdkTransId2;
        this.transStatus = transStatus2;
    }

    /**
     * Null-tolerant comparison of every field through Intrinsics.areEqual, returning false at the
     * first mismatch; the extension lists are compared with List.equals, element by element and in
     * order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AresMessage)) {
            return false;
        }
        AresMessage ares = (AresMessage) other;
        if (!Intrinsics.areEqual(this.threeDsServerTransId, ares.threeDsServerTransId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acsChallengeMandated, ares.acsChallengeMandated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acsSignedContent, ares.acsSignedContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acsTransId, ares.acsTransId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acsUrl, ares.acsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authenticationType, ares.authenticationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardholderInfo, ares.cardholderInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageExtensions, ares.messageExtensions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, ares.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageVersion, ares.messageVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkTransId, ares.sdkTransId)) {
            return false;
        }
        // The last field decides the result directly, since every earlier field has already
        // matched.
        if (Intrinsics.areEqual(this.transStatus, ares.transStatus)) {
            return true;
        }
        return false;
    }

    /**
     * A 31-multiplier fold over the same fields as equals, with null counting as 0, so equal
     * objects hash equally. Example: if only threeDsServerTransId is "a" (hash 97) and every other
     * field is null, the result is 97 * 31^11, wrapped by int overflow.
     */
    public int hashCode() {
        String str = this.threeDsServerTransId;
        int result = 0;
        int result2 = ((str == null ? 0 : str.hashCode()) * 31) + (this.acsChallengeMandated == null ? 0 : this.acsChallengeMandated.hashCode());
        String str2 = this.acsSignedContent;
        int result3 = ((result2 * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.acsTransId;
        int result4 = ((result3 + (str3 == null ? 0 : str3.hashCode())) * 31) + (this.acsUrl == null ? 0 : this.acsUrl.hashCode());
        String str4 = this.authenticationType;
        int result5 = ((result4 * 31) + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.cardholderInfo;
        int result6 = ((result5 + (str5 == null ? 0 : str5.hashCode())) * 31) + (this.messageExtensions == null ? 0 : this.messageExtensions.hashCode());
        String str6 = this.messageType;
        int result7 = ((result6 * 31) + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.messageVersion;
        int result8 = ((result7 + (str7 == null ? 0 : str7.hashCode())) * 31) + (this.sdkTransId == null ? 0 : this.sdkTransId.hashCode());
        String str8 = this.transStatus;
        if (str8 != null) {
            result = str8.hashCode();
        }
        return (result8 * 31) + result;
    }

    public String toString() {
        // Prints every field, with nulls as "null". Two labels are spelled differently from their
        // fields: threeDSServerTransId and messageExtension.
        return "Ares(threeDSServerTransId=" + this.threeDsServerTransId + ", acsChallengeMandated=" + this.acsChallengeMandated + ", acsSignedContent=" + this.acsSignedContent + ", acsTransId=" + this.acsTransId + ", acsUrl=" + this.acsUrl + ", authenticationType=" + this.authenticationType + ", cardholderInfo=" + this.cardholderInfo + ", messageExtension=" + this.messageExtensions + ", messageType=" + this.messageType + ", messageVersion=" + this.messageVersion + ", sdkTransId=" + this.sdkTransId + ", transStatus=" + this.transStatus + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each string goes through writeString, which also accepts null, so only the list needs its
     * own marker.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.threeDsServerTransId);
        out.writeString(this.acsChallengeMandated);
        out.writeString(this.acsSignedContent);
        out.writeString(this.acsTransId);
        out.writeString(this.acsUrl);
        out.writeString(this.authenticationType);
        out.writeString(this.cardholderInfo);
        List<MessageExtension> list = this.messageExtensions;
        // Presence marker for the list: 0 alone for null, otherwise 1, then the size, then each
        // element's own parcel form. Example: two extensions write 1, 2 and then both elements in
        // list order.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (MessageExtension messageExtension : list) {
                // Each element must be non-null here, or the call throws a NullPointerException.
                messageExtension.writeToParcel(out, flags);
            }
        }
        out.writeString(this.messageType);
        out.writeString(this.messageVersion);
        out.writeString(this.sdkTransId);
        out.writeString(this.transStatus);
    }
}
