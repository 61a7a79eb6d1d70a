/*
 * Saved view state that adds one expanded flag to the parent's state. The flag is written to the
 * parcel as an int after the parent's data and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends AbsSavedState2 {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new SavedStateCreator(4);
    public boolean expanded;

    public BooleanSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            BooleanSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 restores as false.
        this.expanded = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    /**
     * Wraps the superstate when saving, and expanded stays false until a caller sets it.
     */
    public BooleanSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
