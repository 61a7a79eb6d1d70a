/*
 * A Parcelable shipping record with a required address and four optional strings: carrier, name,
 * phone and tracking number. equals and hashCode cover all five fields, and writeToParcel writes
 * them in a fixed order that the creator has to follow when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingInfo implements Parcelable {
    /**
     * The creator has to read an Address inline, because it is written directly and not through
     * writeParcelable, and then the four strings in field order.
     */
    public static final Parcelable.Creator<ShippingInfo> CREATOR = new ParcelCreator5(24);
    public final Address address;
    public final String carrier;
    public final String name;
    public final String phone;
    public final String trackingNumber;

    public ShippingInfo(Address address, String str, String str2, String str3, String str4) {
        // Only the address is checked, and the four strings may be null.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.carrier = str;
        this.name = str2;
        this.phone = str3;
        this.trackingNumber = str4;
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
        if (!(obj instanceof ShippingInfo)) {
            return false;
        }
        ShippingInfo shippingInfo = (ShippingInfo) obj;
        // Instances are equal only when all five fields match; two null strings count as equal.
        return Intrinsics.areEqual(this.address, shippingInfo.address) && Intrinsics.areEqual(this.carrier, shippingInfo.carrier) && Intrinsics.areEqual(this.name, shippingInfo.name) && Intrinsics.areEqual(this.phone, shippingInfo.phone) && Intrinsics.areEqual(this.trackingNumber, shippingInfo.trackingNumber);
    }

    public final int hashCode() {
        // Starting from the address hash, each nullable string is folded in as h = h * 31 + hash,
        // with null counting as 0. For example, with an address hash of 1 and all strings null,
        // the result is 1 * 31^4 = 923521.
        int hashCode = this.address.hashCode() * 31;
        String str = this.carrier;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.phone;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.trackingNumber;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        // The text starts with "Shipping(" rather than the class name; the remaining labels and
        // values are handed to the helpers in field order.
        StringBuilder m = new StringBuilder("Shipping(address=");
        m.append(this.address);
        m.append(", carrier=");
        m.append(this.carrier);
        m.append(", name=");
        StringUtils.appendFields(m, this.name, ", phone=", this.phone, ", trackingNumber=");
        return EldModelUtils.appendBoth(m, this.trackingNumber, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The address writes its own fields with no null marker or class name, which relies on the
        // constructor's non-null check.
        this.address.writeToParcel(parcel, i);
        parcel.writeString(this.carrier);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.trackingNumber);
    }
}
