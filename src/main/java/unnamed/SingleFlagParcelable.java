/*
 * A parcelable with no fields, whose parcel form is a single int 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SingleFlagParcelable implements Parcelable {
    public static final Parcelable.Creator<SingleFlagParcelable> CREATOR = new SepaDebitCreatorFactory(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The same value is written for every instance, so all instances parcel identically.
        parcel.writeInt(1);
    }
}
