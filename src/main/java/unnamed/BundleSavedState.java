/*
 * Saved view state that carries one extra Bundle after the parent's saved data in the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends AbsSavedState2 {

    public static final Parcelable.Creator<BundleSavedState> CREATOR = new ParcelCreatorFactory(5);
    public Bundle state;

    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The Bundle goes after the parent's data, the same order the Parcel constructor reads it
        // back in; changing either side alone breaks restoring.
        out.writeBundle(this.state);
    }

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }
}
