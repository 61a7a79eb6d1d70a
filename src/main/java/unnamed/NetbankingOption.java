/*
 * A parcelable payment option that carries one bank string. That string alone decides equality,
 * the hash code, the text form and what is written to a parcel, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NetbankingOption extends PaymentOption {
    public static final Parcelable.Creator<NetbankingOption> CREATOR = new ParcelCreator(25);
    public final String bank;

    public NetbankingOption(String bank) {
        this.bank = bank;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetbankingOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bank, ((NetbankingOption)object).bank)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string2 = this.bank;
        // A null bank hashes to 0, which fits equals treating two null banks as equal.
        int n = string2 == null ? 0 : string2.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        String string2 = this.bank;
        return FileHelpers.concat("Netbanking(bank=", string2, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only bank is written, so the parcel form of this option is that single string.
        parcel.writeString(this.bank);
    }
}
