/*
 * Parcelable value carrying one non-null bank string. equals, hashCode and toString use only that
 * string, and writeToParcel writes just it, so the parcel holds a single string for CREATOR to
 * read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Netbanking implements Parcelable {
    public final String bank;

    public Netbanking(String bank) {
        // A null bank fails here, which lets hashCode and writeToParcel use the field without
        // their own null check.
        Intrinsics.checkNotNullParameter(bank, "bank");
        this.bank = bank;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Netbanking)) {
            return false;
        } else {
            Netbanking other = (Netbanking)obj;
            if (!Intrinsics.areEqual(this.bank, other.bank)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.bank.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.concat("Netbanking(bank=", this.bank, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.bank);
    }

    public static final Parcelable.Creator<Netbanking> CREATOR = new SepaDebitCreatorFactory(12);
}
