/*
 * An immutable Parcelable model of SEPA debit details: bankCode, branchCode, country, fingerprint
 * and last4, all nullable strings. equals and hashCode compare every field with null-safe checks.
 * writeToParcel writes the five strings in field order, which the CREATOR has to read back in the
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SepaDebit2 extends StripeModel {
    public static final Parcelable.Creator<SepaDebit2> CREATOR = new ParcelCreator(26);

    public final String bankCode;

    public final String branchCode;

    public final String country;

    public final String fingerprint;

    public final String last4;

    public SepaDebit2(String bankCode, String branchCode, String country, String fingerprint, String last4) {
        this.bankCode = bankCode;
        this.branchCode = branchCode;
        this.country = country;
        this.fingerprint = fingerprint;
        this.last4 = last4;
    }

    public String toString() {
        // The text starts with SepaDebit rather than the class name.
        StringBuilder sb = StringConcat.startBuilder("SepaDebit(bankCode=", this.bankCode, ", branchCode=", this.branchCode, ", country=");
        StringAppend.appendPairs(sb, this.country, ", fingerprint=", this.fingerprint, ", last4=");
        return StringFinish.finish(sb, this.last4, ")");
    }

    public int hashCode() {
        String bank = this.bankCode;
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null; with only
        // bankCode set to "1" (hash 49), the result is 49 × 31⁴ = 45252529, and with every field
        // null it is 0.
        int hash1 = (bank == null ? 0 : bank.hashCode()) * 31;
        String branch = this.branchCode;
        int hash2 = (hash1 + (branch == null ? 0 : branch.hashCode())) * 31;
        String countryCode = this.country;
        int hash3 = (hash2 + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String print = this.fingerprint;
        int hash4 = (hash3 + (print == null ? 0 : print.hashCode())) * 31;
        String lastDigits = this.last4;
        return hash4 + (lastDigits != null ? lastDigits.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SepaDebit2)) {
            return false;
        }
        SepaDebit2 sepaDebit2 = (SepaDebit2) other;
        return Intrinsics.areEqual(this.bankCode, sepaDebit2.bankCode) && Intrinsics.areEqual(this.branchCode, sepaDebit2.branchCode) && Intrinsics.areEqual(this.country, sepaDebit2.country) && Intrinsics.areEqual(this.fingerprint, sepaDebit2.fingerprint) && Intrinsics.areEqual(this.last4, sepaDebit2.last4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Null strings are allowed here, since Parcel.writeString accepts null.
        out.writeString(this.bankCode);
        out.writeString(this.branchCode);
        out.writeString(this.country);
        out.writeString(this.fingerprint);
        out.writeString(this.last4);
    }
}
