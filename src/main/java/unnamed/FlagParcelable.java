/*
 * A boolean flag that can be passed in a Parcel. EMPTY is a shared instance holding false, and
 * CREATOR rebuilds instances when they are read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FlagParcelable extends FlagBase {

    public static final FlagParcelable EMPTY = new FlagParcelable(false);

    public static final Parcelable.Creator<FlagParcelable> CREATOR = new ParcelFactory2(24);

    public FlagParcelable(boolean z) {
        super(z);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant 1 whatever flag the instance holds, so the payload is a single int.
        out.writeInt(1);
    }
}
