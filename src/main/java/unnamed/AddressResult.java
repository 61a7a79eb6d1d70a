/*
 * Wraps one non-null SizedParcelable so it can travel in a Parcel. equals, hashCode and toString
 * all delegate to that single value, and writeToParcel nests it with writeParcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AddressResult implements Parcelable {

	/**
	 * writeToParcel writes only the nested parcelable, so whatever CreatorFactory(16) reads back
	 * has to match that single entry.
	 */
	public static final Parcelable.Creator<AddressResult> CREATOR = new CreatorFactory(16);

	public final SizedParcelable addressOptionsResult;

	public AddressResult(SizedParcelable sizedParcelable) {
		// Null is rejected here, which is why hashCode can call addressOptionsResult.hashCode()
		// without a null check.
		Intrinsics.checkNotNullParameter(sizedParcelable, "addressOptionsResult");
		this.addressOptionsResult = sizedParcelable;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AddressResult)) {
			return false;
		}
		AddressResult addressResult = (AddressResult) obj;
		return Intrinsics.areEqual(this.addressOptionsResult, addressResult.addressOptionsResult);
	}

	@Override
	public final int hashCode() {
		return this.addressOptionsResult.hashCode();
	}

	@Override
	public final String toString() {
		return "Result(addressOptionsResult=" + this.addressOptionsResult + ')';
	}

	@Override // android.os.Parcelable
	public final void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		// The caller's flags are passed on unchanged to the nested parcelable's own write.
		parcel.writeParcelable(this.addressOptionsResult, i);
	}

	@Override // android.os.Parcelable
	public final int describeContents() {
		return 0;
	}
}
