/*
 * Parcelable value describing which billing details to collect. Name, phone and email each hold a
 * collection-mode code, address holds its own code, and a flag records whether defaults attach to
 * the payment method. Equality and hashing cover all five values, toString renders each code as
 * text, and writeToParcel writes the codes as strings in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BillingDetailsCollectionConfiguration implements Parcelable {

    public static final Parcelable.Creator<BillingDetailsCollectionConfiguration> CREATOR = new PaymentParcelCreator(18);
    /**
     * Mode code rendered by CollectionModes.describeOption and parcelled by encodeOption, as are
     * phone and email.
     */
    public final int name;
    public final int phone;
    public final int email;
    /**
     * Uses a separate code space from the other three: toString maps 1 to Automatic, 2 to Never, 3
     * to Full and anything else to the text null.
     */
    public final int address;
    public final boolean attachDefaultsToPaymentMethod;

    /**
     * The flag comes first here but is stored and parcelled last.
     */
    public BillingDetailsCollectionConfiguration(boolean attachDefaultsToPaymentMethod, int name, int phone, int email, int address) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.attachDefaultsToPaymentMethod = attachDefaultsToPaymentMethod;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingDetailsCollectionConfiguration)) {
            return false;
        }
        BillingDetailsCollectionConfiguration other = (BillingDetailsCollectionConfiguration) obj;
        return this.name == other.name && this.phone == other.phone && this.email == other.email && this.address == other.address && this.attachDefaultsToPaymentMethod == other.attachDefaultsToPaymentMethod;
    }

    @Override
    public final int hashCode() {
        // Combines the four code hashes and the flag in field order with multiplier 31; the flag
        // adds 1 when true and 0 when false.
        return (((((((ValueHelpers.ordinalHash(this.name) * 31) + ValueHelpers.ordinalHash(this.phone)) * 31) + ValueHelpers.ordinalHash(this.email)) * 31) + ValueHelpers.ordinalHash(this.address)) * 31) + (this.attachDefaultsToPaymentMethod ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BillingDetailsCollectionConfiguration(name=").append(CollectionModes.describeOption(this.name))
                .append(", phone=").append(CollectionModes.describeOption(this.phone)).append(", email=").append(CollectionModes.describeOption(this.email)).append(", address=");
        int mode = this.address;
        return ValueHelpers.appendTail(builder.append(mode == 1 ? "Automatic" : mode == 2 ? "Never" : mode == 3 ? "Full" : "null")
                .append(", attachDefaultsToPaymentMethod="), this.attachDefaultsToPaymentMethod, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The creator must read back three option strings, the address string and an int, in
        // exactly this order, or later fields shift.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(CollectionModes.encodeOption(this.name));
        parcel.writeString(CollectionModes.encodeOption(this.phone));
        parcel.writeString(CollectionModes.encodeOption(this.email));
        parcel.writeString(CollectionModes.encodeAddressOption(this.address));
        parcel.writeInt(this.attachDefaultsToPaymentMethod ? 1 : 0);
    }
}
