/*
 * Immutable shipping details (an address, a name and a phone, each possibly null) with value
 * equality and Parcelable support. equals, hashCode and toString all cover the same three fields,
 * so two instances with equal fields are interchangeable as map keys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingInformation implements AuthResult, Parcelable {
    /**
     * Parcels are read back through ModelCreator built with 11, and its reading order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<ShippingInformation> CREATOR = new ModelCreator(11);
    public final Address address;
    public final String name;
    public final String phone;

    public ShippingInformation(Address address, String str, String str2) {
        this.address = address;
        this.name = str;
        this.phone = str2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingInformation)) {
            return false;
        }
        ShippingInformation shippingInformation = (ShippingInformation) obj;
        if (!Intrinsics.areEqual(this.address, shippingInformation.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shippingInformation.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.phone, shippingInformation.phone);
    }

    @Override
    public int hashCode() {
        Address r0 = this.address;
        int i = 0;
        // Combines as ((address * 31) + name) * 31 + phone, with a null field counting as 0 and
        // int overflow simply wrapping.
        int hashCode = (r0 == null ? 0 : r0.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.phone;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return TextJoin.appendAndBuild(new StringBuilder("ShippingInformation(address=").append(this.address).append(", name=").append(this.name)
                .append(", phone="), this.phone, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Address r0 = this.address;
        // A leading 1 or 0 marks whether address data follows, so a reader knows whether to read
        // one; name and phone come after it, in that order.
        if (r0 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            r0.writeToParcel(out, i);
        }
        out.writeString(this.name);
        out.writeString(this.phone);
    }
}
