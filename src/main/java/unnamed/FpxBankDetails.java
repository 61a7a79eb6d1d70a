/*
 * Parcelable value holding a bank name and an account holder type, both possibly null, with
 * equality, hashing and a string form over exactly those two fields. writeToParcel writes bankName
 * and then accountHolderType, so the CREATOR must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FpxBankDetails extends ParcelableModel {
    public static final Parcelable.Creator<FpxBankDetails> CREATOR = new MultiCreator(23);
    public final String accountHolderType;
    public final String bankName;

    public final int describeContents() {
        return 0;
    }

    public FpxBankDetails(String bankName, String accountHolderType) {
        this.bankName = bankName;
        this.accountHolderType = accountHolderType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FpxBankDetails)) {
            return false;
        }
        FpxBankDetails fpxBankDetails = (FpxBankDetails) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // compare equal.
        if (!Intrinsics.areEqual(this.bankName, fpxBankDetails.bankName)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountHolderType, fpxBankDetails.accountHolderType);
    }

    public final int hashCode() {
        int bankHash;
        String bank = this.bankName;
        int holderTypeHash = 0;
        if (bank == null) {
            bankHash = 0;
        } else {
            bankHash = bank.hashCode();
        }
        // Null fields hash as 0; with bankName null and accountHolderType "A", the result is 0 *
        // 31 + 65 = 65.
        int result = bankHash * 31;
        String holderType = this.accountHolderType;
        if (holderType != null) {
            holderTypeHash = holderType.hashCode();
        }
        return result + holderTypeHash;
    }

    public final String toString() {
        return "Fpx(bank=" + ((Object) this.bankName) + ", accountHolderType=" + ((Object) this.accountHolderType) + ')';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws before anything is written if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.bankName);
        parcel.writeString(this.accountHolderType);
    }
}
