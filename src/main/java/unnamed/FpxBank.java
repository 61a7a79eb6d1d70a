/*
 * Parcelable holder for a bank name that may be null; equality, hashing and the parcel form all
 * rest on that one string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FpxBank implements Parcelable {
	public final String bankName;
	/**
	 * The creator comes from SepaDebitCreatorFactory selected by 9.
	 */
	public static final Parcelable.Creator<FpxBank> CREATOR = new SepaDebitCreatorFactory(9);

	public FpxBank(String bankName) {
		this.bankName = bankName;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FpxBank)) {
			return false;
		} else {
			return Intrinsics.areEqual(this.bankName, ((FpxBank) other).bankName) ? true : false;
		}

	}

	public int hashCode() {
		String name = this.bankName;
		// A null name hashes to 0, so two holders with null names are equal and hash alike.
		return name == null ? 0 : name.hashCode();
	}

	public String toString() {
		return StringUtils.concat("Fpx(bank=", this.bankName, ")");

	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.bankName);
	}
}
