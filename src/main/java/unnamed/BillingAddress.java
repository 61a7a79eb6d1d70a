/*
 * Holds a country code and a postal code as a Parcelable value with value equality. Either field
 * may be null; equals, hashCode and toString all treat null as an ordinary value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAddress implements Parcelable {
    /**
     * The creator has to read the fields back in the order writeToParcel writes them: the country
     * code parcelable, then the postal code string.
     */
    public static final Parcelable.Creator<BillingAddress> CREATOR = new ParcelCreator2(4);
    public final CountryCode countryCode;
    public final String postalCode;

    public BillingAddress(CountryCode countryCode, String str) {
        this.countryCode = countryCode;
        this.postalCode = str;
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
        if (!(obj instanceof BillingAddress)) {
            return false;
        }
        BillingAddress billingAddress = (BillingAddress) obj;
        return Intrinsics.areEqual(this.countryCode, billingAddress.countryCode) && Intrinsics.areEqual(this.postalCode, billingAddress.postalCode);
    }

    public final int hashCode() {
        CountryCode countryCode = this.countryCode;
        // The hash uses the country's code string rather than CountryCode.hashCode(), while equals
        // relies on CountryCode.equals, so the two must stay consistent. With both fields null the
        // result is 0.
        int hashCode = (countryCode == null ? 0 : countryCode.code.hashCode()) * 31;
        String str = this.postalCode;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "BillingAddress(countryCode=" + this.countryCode + ", postalCode=" + this.postalCode + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.countryCode, i);
        parcel.writeString(this.postalCode);
    }
}
