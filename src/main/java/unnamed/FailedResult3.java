/*
 * A failed GooglePayResult carrying a throwable and an integer error code, with value equality and
 * Parcelable support so it can be written into a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult3 extends GooglePayResult {
    /**
     * Creator the Parcelable machinery uses to rebuild instances.
     */
    public static final Parcelable.Creator<FailedResult3> CREATOR = new ParcelFactory2(20);
    public final Throwable error;
    public final int errorCode;

    public FailedResult3(int i, Throwable th) {
        // error must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(th, "error");
        super();
        this.error = th;
        this.errorCode = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult3)) {
            return false;
        }
        FailedResult3 failedResult3 = (FailedResult3) obj;
        // Matches only another FailedResult3 whose throwable is equal by its own equals and whose
        // code is the same.
        return Intrinsics.areEqual(this.error, failedResult3.error) && this.errorCode == failedResult3.errorCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.errorCode) + (this.error.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(error=" + this.error + ", errorCode=" + this.errorCode + ")";
    }

    /**
     * 0 means no file descriptors are among the written contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel reads are positional, so whatever rebuilds this record has to read the
        // Serializable error first and the int code second.
        parcel.writeSerializable(this.error);
        parcel.writeInt(this.errorCode);
    }
}
