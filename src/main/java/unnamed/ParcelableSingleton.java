/*
 * Parcelable singleton whose parcel form is the single int 1; CREATOR is a ParcelCreator built
 * with 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableSingleton extends ParcelableBase3 {
    public static final ParcelableSingleton INSTANCE;
    public static final Parcelable.Creator<ParcelableSingleton> CREATOR;

    static {
        INSTANCE = new ParcelableSingleton();
        CREATOR = new ParcelCreator(23);
    }

    @Override
    public final int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
