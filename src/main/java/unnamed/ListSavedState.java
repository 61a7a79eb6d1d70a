/*
 * Saved-state parcel that stores one nested Parcelable layout state after the superclass's state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListSavedState extends AbsSavedState2 {
    public static final Parcelable.Creator<ListSavedState> CREATOR = new ParcelCreator2(6);
    public Parcelable layoutState;

    public ListSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if (loader == null) {
            // With no loader supplied, a class loader from the recycler view library is used to
            // read the nested parcelable.
            loader = androidx.recyclerview.widget.e.class.getClassLoader();
        }
        this.layoutState = in.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written after the superclass's data, matching the read order in the Parcel constructor.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.layoutState, 0);
    }

    public ListSavedState(Parcelable superState) {
        super(superState);
    }
}
