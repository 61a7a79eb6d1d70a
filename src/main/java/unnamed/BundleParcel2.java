/*
 * Parcelable pair of a name and a Bundle, written as a single header-framed block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel2 extends a3 {

    public static final Parcelable.Creator<BundleParcel2> CREATOR = new ParcelCreator3(8);
    public String name;
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader needs the position that beginHeader returns, so both fields must be written
        // between the two calls.
        int headerPosition = GmsHelpers.beginHeader(parcel, 20293);
        GmsHelpers.writeString(parcel, 2, this.name);
        GmsHelpers.writeBundle(parcel, 3, this.extras);
        GmsHelpers.finishHeader(parcel, headerPosition);
    }
}
