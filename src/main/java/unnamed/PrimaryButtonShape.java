/*
 * A Parcelable pair of optional dp values, a corner radius and a border stroke width, where
 * equality treats two nulls as equal. Each value is parcelled as an int presence flag followed by
 * its float only when present, with the corner radius first. A CREATOR built as a ParcelCreator is
 * the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonShape implements Parcelable {

    public final Float borderStrokeWidthDp;
    public final Float cornerRadiusDp;

    public static final Parcelable.Creator<PrimaryButtonShape> CREATOR = new ParcelCreator(1);

    public PrimaryButtonShape(Float cornerRadiusDp, Float borderStrokeWidthDp) {
        this.cornerRadiusDp = cornerRadiusDp;
        this.borderStrokeWidthDp = borderStrokeWidthDp;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object other) {
        PrimaryButtonShape that;
        if (this == other) { return true; }

        if ((!(other instanceof PrimaryButtonShape))) { return false; }
        else { that = ((PrimaryButtonShape)other); }
        if (!Intrinsics.areEqual(this.cornerRadiusDp, that.cornerRadiusDp)) { return false; }
        if (!Intrinsics.areEqual(this.borderStrokeWidthDp, that.borderStrokeWidthDp)) { return false; }
        return true;
    }

    @Override public int hashCode() {
        // A null field contributes 0, so two nulls hash as 31*0+0 = 0.
        int result = cornerRadiusDp == null ? 0 : cornerRadiusDp.hashCode();
        result = 31 * result + (borderStrokeWidthDp == null ? 0 : borderStrokeWidthDp.hashCode());
        return result;
    }

    @Override public String toString() {
        return "PrimaryButtonShape(cornerRadiusDp="
                + cornerRadiusDp + ", " 
                + "borderStrokeWidthDp=" 
                + borderStrokeWidthDp + ")";
    }

    @Override public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Float cornerRadiusDp = this.cornerRadiusDp;
        // For example, (null, 2.0) writes 0, then 1, then 2.0f. That is three values, because a
        // null writes only its flag.
        if (cornerRadiusDp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(cornerRadiusDp.floatValue());
        }
        Float borderStrokeWidthDp = this.borderStrokeWidthDp;
        if (borderStrokeWidthDp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(borderStrokeWidthDp.floatValue());
        }
    }
}
