/*
 * Parcelable holder of one nullable bank string with value equality, a null-safe hash and a
 * toString of the form Ideal(bank=...).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class IdealBankData implements Parcelable
{

    /**
     * The creator rebuilds instances from a parcel and must read exactly the single string that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<IdealBankData> CREATOR = new SepaDebitCreatorFactory(10);

    /**
     * bank is mutable and feeds hashCode, so changing it alters the hash of an instance already in
     * a hash-based collection.
     */
    public String bank;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdealBankData)) {
            return false;
        }
        final IdealBankData idealBankData = (IdealBankData)o;
        return Intrinsics.areEqual(this.bank, idealBankData.bank);
    }

    public final int hashCode() {
        final String bank = this.bank;
        int hashCode;
        // A null bank hashes to 0, which is consistent with areEqual treating two nulls as equal.
        if (bank == null) {
            hashCode = 0;
        }
        else {
            hashCode = bank.hashCode();
        }
        return hashCode;
    }

    public final String toString() {
        return StringUtils.wrap("Ideal(bank=", this.bank, ")");
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        // The flags argument is ignored; bank is the only thing written.
        parcel.writeString(this.bank);
    }
}
