/*
 * Parcelable value holding one possibly null string, dynamicLast4; equality, hash code, text form
 * and parcel form all depend only on that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayWallet extends AbstractValue implements Parcelable {
    public static final Parcelable.Creator<GooglePayWallet> CREATOR = new ParcelCreatorFactory(1);
    public final String dynamicLast4;

    public GooglePayWallet(String dynamicLast4) {
        this.dynamicLast4 = dynamicLast4;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GooglePayWallet)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, matching hashCode returning 0 for null.
        if (!Intrinsics.areEqual(this.dynamicLast4, ((GooglePayWallet) other).dynamicLast4)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.dynamicLast4;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("GooglePayWallet(dynamicLast4=", this.dynamicLast4, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only dynamicLast4, which may be null; Parcel.writeString accepts null.
        out.writeString(this.dynamicLast4);
    }
}
