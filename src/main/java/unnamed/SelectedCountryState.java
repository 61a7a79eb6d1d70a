/*
 * A parcelable pairing a required country code with an optional parent saved state. It has value
 * equality, and CREATOR rebuilds it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCountryState implements Parcelable {
    public static final Parcelable.Creator<SelectedCountryState> CREATOR = new ParcelCreator2(18);
    public final CountryCode countryCode;
    public final Parcelable superState;

    public SelectedCountryState(CountryCode countryCode, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.superState = parcelable;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when their country codes match and their super states match; two
     * null super states count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedCountryState)) {
            return false;
        }
        SelectedCountryState selectedCountryState = (SelectedCountryState) obj;
        return Intrinsics.areEqual(this.countryCode, selectedCountryState.countryCode) && Intrinsics.areEqual(this.superState, selectedCountryState.superState);
    }

    @Override
    public final int hashCode() {
        // Hashes the country code's code string times 31, then adds the super state's hash, or 0
        // when it is null.
        int hashCode = this.countryCode.code.hashCode() * 31;
        Parcelable parcelable = this.superState;
        return hashCode + (parcelable == null ? 0 : parcelable.hashCode());
    }

    @Override
    public final String toString() {
        return "SelectedCountryState(countryCode=" + this.countryCode + ", superState=" + this.superState + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.countryCode, i);
        out.writeParcelable(this.superState, i);
    }
}
