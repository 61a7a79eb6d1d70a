/*
 * Singleton parcelable with no fields of its own; writing it stores only a marker int, and CREATOR
 * comes from ParcelCreator4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyParcelable4 extends ParcelableBase {
    public static final EmptyParcelable4 INSTANCE = new EmptyParcelable4();
    public static final Parcelable.Creator<EmptyParcelable4> CREATOR = new ParcelCreator4(23);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The single int 1 is the whole payload.
        parcel.writeInt(1);
    }
}
