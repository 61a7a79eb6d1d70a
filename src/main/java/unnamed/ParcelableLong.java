/*
 * Wraps a single long as a Parcelable value with equality by value; writeToParcel stores only the
 * long, and CREATOR comes from ParcelableCreators with argument 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableLong implements Parcelable {
    public static final Parcelable.Creator<ParcelableLong> CREATOR = new ParcelableCreators(1);
    public final long value;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableLong(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableLong)) {
            return false;
        }
        return this.value == ((ParcelableLong) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + Long.hashCode(value), e.g. 5 gives 36, which
        // agrees with equals.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.value);
    }
}
