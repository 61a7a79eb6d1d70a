/*
 * Three-state Parcelable enum that is written to a Parcel as its constant name and restored
 * through CREATOR, a CreatorFactory built with case 18.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public enum FieldVisibility implements Parcelable {
    HIDDEN,
    OPTIONAL,
    REQUIRED;

    public static final Parcelable.Creator<FieldVisibility> CREATOR = new CreatorFactory(18);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name is the wire form, so renaming a constant breaks parcels written before the
        // rename.
        out.writeString(name());
    }
}
