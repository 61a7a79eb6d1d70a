/*
 * Parcelable holding a single country string. Equality, hash, string form and parcel content all
 * rest on that one field, and writeToParcel writes only the country.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SofortDetails implements Parcelable {
    public static final Parcelable.Creator<SofortDetails> CREATOR = new SofortDetailsCreator(14);
    public String country;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SofortDetails)) {
            return false;
        }
        if (Intrinsics.areEqual(this.country, ((SofortDetails) other).country)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Requires a non-null country and throws otherwise, whereas equals accepts null through
        // areEqual.
        return this.country.hashCode();
    }

    public String toString() {
        return "Sofort(country=" + this.country + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.country);
    }
}
