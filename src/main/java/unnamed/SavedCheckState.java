/*
 * Saved view state that adds a checked flag to the superclass state, written as one byte after the
 * parent's data and read back in the same order by the parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedCheckState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedCheckState> CREATOR = new CreatorFactory(24);
    public boolean checked;

    public SavedCheckState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte((byte) (this.checked ? 1 : 0));
    }

    /**
     * The checked flag is read back after the superclass state.
     */
    public SavedCheckState(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads back as true.
        this.checked = parcel.readByte() != 0;
    }
}
