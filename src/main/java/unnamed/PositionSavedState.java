/*
 * Saved view state that adds one int position to the parent state. The Parcel constructor reads
 * the parent's data first and then the int, matching writeToParcel, which writes the parent first
 * and then the position. Changing one order requires changing the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class PositionSavedState extends PrimaryParcel {
    public static final Parcelable.Creator<PositionSavedState> CREATOR = new ParcelCreator(15);
    public final int position;

    public PositionSavedState(Parcel source) {
        super(source, 0);
        this.position = source.readInt();
    }

    public PositionSavedState(int position) {
        super(AbsSavedState.EMPTY_STATE);
        this.position = position;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
    }
}
