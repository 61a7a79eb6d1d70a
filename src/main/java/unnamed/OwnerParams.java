/*
 * Mutable Parcelable value with an optional address and email, name and phone strings. equals,
 * hashCode and toString cover all four fields and accept null in any of them. writeToParcel writes
 * a presence flag before the address and then the three strings in a fixed order, so the reader
 * behind CREATOR must read them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerParams implements Parcelable {
    public static final Parcelable.Creator<OwnerParams> CREATOR = new ParcelCreator5(27);
    public Address address;
    public String email;
    public String name;
    public String phone;

    /**
     * The fields are mutable, so an instance used as a map or set key must not be changed while it
     * is stored.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerParams)) {
            return false;
        }
        OwnerParams ownerParams = (OwnerParams) other;
        if (!Intrinsics.areEqual(this.address, ownerParams.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ownerParams.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ownerParams.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.phone, ownerParams.phone)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the 31-multiplier hash over address, email, name and phone with null as 0; e.g. all
     * four null gives 0.
     */
    public final int hashCode() {
        int hashCode;
        Address address = this.address;
        int i = 0;
        if (address == null) {
            hashCode = 0;
        } else {
            hashCode = address.hashCode();
        }
        int i2 = hashCode * 31;
        String str = this.email;
        int hashCode2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.phone;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        Address address = this.address;
        String str = this.email;
        String str2 = this.name;
        String str3 = this.phone;
        StringBuilder sb = new StringBuilder("OwnerParams(address=");
        sb.append(address);
        sb.append(", email=");
        sb.append(str);
        sb.append(", name=");
        return StringUtils.concatParts(sb, str2, ", phone=", str3, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Address address = this.address;
        // The 1 or 0 tells the reader whether Address data follows, so a null address writes only
        // this int.
        if (address == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            address.writeToParcel(out, flags);
        }
        // writeString accepts null, so a null string comes back as null.
        out.writeString(this.email);
        out.writeString(this.name);
        out.writeString(this.phone);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
