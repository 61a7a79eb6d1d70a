/*
 * Holds the fields of an error as an immutable value that can be parcelled and compared field by
 * field: type, message, code, parameter, decline code, charge, documentation link and extra
 * fields. Any field may be null, and equals, hashCode and writeToParcel each handle null
 * explicitly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class StripeError implements PaymentModel, Serializable {
    /**
     * Rebuilds instances from a parcel and must read the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<StripeError> CREATOR = new ParcelCreator7(22);
    public final String charge;
    public final String code;
    public final String declineCode;
    public final String docUrl;
    public final Map extraFields;
    public final String message;
    public final String param;
    public final String type;

    public StripeError(String type, String message, String code, String param, String declineCode, String charge, String docUrl, Map extraFields) {
        this.type = type;
        this.message = message;
        this.code = code;
        this.param = param;
        this.declineCode = declineCode;
        this.charge = charge;
        this.docUrl = docUrl;
        this.extraFields = extraFields;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StripeError)) {
            return false;
        }
        StripeError stripeError = (StripeError) obj;
        // Compares all eight fields with null-safe equality, including the entries of the
        // extra-field map.
        return Intrinsics.areEqual(this.type, stripeError.type) && Intrinsics.areEqual(this.message, stripeError.message) && Intrinsics.areEqual(this.code, stripeError.code) && Intrinsics.areEqual(this.param, stripeError.param) && Intrinsics.areEqual(this.declineCode, stripeError.declineCode) && Intrinsics.areEqual(this.charge, stripeError.charge) && Intrinsics.areEqual(this.docUrl, stripeError.docUrl) && Intrinsics.areEqual(this.extraFields, stripeError.extraFields);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int mapHash = 0;
        // Fields are folded in declaration order from type to docUrl: each field's hash, 0 when
        // null, is added and the sum is multiplied by 31. The map's hash is added last without the
        // multiply.
        int h1 = (type == null ? 0 : type.hashCode()) * 31;
        String message = this.message;
        int h2 = (h1 + (message == null ? 0 : message.hashCode())) * 31;
        String code = this.code;
        int h3 = (h2 + (code == null ? 0 : code.hashCode())) * 31;
        String param = this.param;
        int h4 = (h3 + (param == null ? 0 : param.hashCode())) * 31;
        String declineCode = this.declineCode;
        int h5 = (h4 + (declineCode == null ? 0 : declineCode.hashCode())) * 31;
        String charge = this.charge;
        int h6 = (h5 + (charge == null ? 0 : charge.hashCode())) * 31;
        String docUrl = this.docUrl;
        int h7 = (h6 + (docUrl == null ? 0 : docUrl.hashCode())) * 31;
        Map map = this.extraFields;
        if (map != null) {
            mapHash = map.hashCode();
        }
        return h7 + mapHash;
    }

    public final String toString() {
        // Lists all eight fields in declaration order, printing null fields as null.
        return ListUtil.buildStringBuilder("StripeError(type=", this.type, ", message=", this.message, ", code=").append(this.code).append(", param=").append(this.param).append(", declineCode=").append(this.declineCode).append(", charge=").append(this.charge).append(", docUrl=").append(this.docUrl).append(", extraFields=").append(this.extraFields).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the seven strings in field order, then the map behind a presence flag.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.type);
        parcel.writeString(this.message);
        parcel.writeString(this.code);
        parcel.writeString(this.param);
        parcel.writeString(this.declineCode);
        parcel.writeString(this.charge);
        parcel.writeString(this.docUrl);
        Map map = this.extraFields;
        // A null map writes only 0. Otherwise the method writes 1, the entry count and each key
        // and value as strings, so {"a"="b"} gives 1, 1, "a", "b".
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values are cast to String, so any other type in the map throws
            // ClassCastException here.
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
