/*
 * Writes an integer id and a Bundle into a Parcel as numbered fields inside one header block, and
 * CREATOR rebuilds instances when reading.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends SafeParcelBase {

    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator(0);

    public final int id;

    public final Bundle bundle;

    public BundleParcelable(int id, Bundle bundle) {
        new Bundle();
        this.id = id;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position token that finishHeader needs to close the block, so
        // every field write must come between the two calls.
        int triggerType = GuardUtil.beginHeader(parcel, 20293);
        GuardUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(id);
        GuardUtil.writeBundle(parcel, 3, bundle);
        GuardUtil.finishHeader(parcel, triggerType);
    }
}
