/*
 * Parcelable result that wraps a non-null Throwable, with equality and hash code based on that
 * error and a creator supplied by ArgsCreator(13).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends ParcelableResult {
    public final Throwable error;
    public static final Parcelable.Creator<FailedResult> CREATOR = new ArgsCreator(13);

    public FailedResult(Throwable th) {
        super();
        Intrinsics.checkNotNullParameter(th, "error");
        this.error = th;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        // Throwable itself does not override equals, so unless a subclass does, two results are
        // equal only when they hold the same error object.
        return Intrinsics.areEqual(this.error, failedResult.error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(error=" + this.error + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The error goes through writeSerializable, so it and everything it references must be
        // serializable for parceling to succeed.
        parcel.writeSerializable(this.error);
    }
}
