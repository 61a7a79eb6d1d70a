/*
 * Parcelable singleton with no fields. Writing it puts only the int 1 into the parcel, and its
 * CREATOR comes from ParcelCreator4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyParcelable2 extends ParcelableBase {
    public static final EmptyParcelable2 INSTANCE = new EmptyParcelable2();
    public static final Parcelable.Creator<EmptyParcelable2> CREATOR = new ParcelCreator4(27);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The int 1 is the only data written, since the object has no state of its own.
        out.writeInt(1);
    }
}
