/*
 * Parcelable result that wraps a non-null Throwable. Its equality, hash code and string form all
 * come from that error.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult2 extends BaseResult {
    public static final Parcelable.Creator<FailedResult2> CREATOR = new ParcelableCreator2(18);
    public final Throwable error;

    public FailedResult2(Throwable error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 failedResult2 = (FailedResult2) obj;
        // Two results are equal only when their errors are equal under Throwable.equals.
        return Intrinsics.areEqual(this.error, failedResult2.error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the error, through Java serialization, so a Throwable that cannot be
        // serialized makes writeToParcel throw.
        parcel.writeSerializable(this.error);
    }
}
