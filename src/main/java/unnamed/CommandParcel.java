/*
 * Parcelable wrapper around a single non-null ParcelableBase2 result, with equals, hashCode and
 * toString all based on that one field. Writing to a Parcel stores only the nested parcelable, and
 * CREATOR, a ParcelCreator built with case 6, rebuilds the wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CommandParcel implements Parcelable {
    public static final Parcelable.Creator<CommandParcel> CREATOR = new ParcelCreator(6);
    public final ParcelableBase2 paymentSheetResult;

    /**
     * Null is rejected here, which is why hashCode can call the field without a guard.
     */
    public CommandParcel(ParcelableBase2 paymentSheetResult) {
        Intrinsics.checkNotNullParameter(paymentSheetResult, "paymentSheetResult");
        this.paymentSheetResult = paymentSheetResult;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandParcel)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentSheetResult, (Object) ((CommandParcel) obj).paymentSheetResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paymentSheetResult.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(paymentSheetResult=" + this.paymentSheetResult + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the nested parcelable is written, with the same flags i, so the reading side must
        // read exactly one parcelable back.
        out.writeParcelable(this.paymentSheetResult, i);
    }
}
