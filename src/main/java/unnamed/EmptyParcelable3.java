/*
 * Stateless singleton Parcelable whose parcel form is only the int 1; CREATOR is a StateCreator
 * built with 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable3 extends ParcelableState {
    public static final EmptyParcelable3 INSTANCE = new EmptyParcelable3();
    public static final Parcelable.Creator<EmptyParcelable3> CREATOR = new StateCreator(2);

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
