/*
 * Holds a single int that can travel in a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable wrapper for one int; equality and hash depend only on that value.
 */
public final class ParcelableInt implements Parcelable {
    /**
     * Reading back goes through the shared creator with kind 2, which has to read the one int that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableCreators(2);
    public final int value;

    public ParcelableInt(int i) {
        this.value = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ParcelableInt && this.value == ((ParcelableInt) obj).value);
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element array is 31 + value, so value 5 hashes to 36 and equal values
        // always hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }
}
