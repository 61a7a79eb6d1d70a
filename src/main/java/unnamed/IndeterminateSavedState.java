/*
 * Saves a view's indeterminate flag together with its parent saved state, so the flag survives an
 * instance-state restore. The flag is written as an int, 1 or 0, after the parent data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class IndeterminateSavedState extends View.BaseSavedState {
    /**
     * Instances are rebuilt from a parcel through SavedStateCreator.
     */
    public static final Parcelable.Creator<IndeterminateSavedState> CREATOR = new SavedStateCreator(1);
    public boolean indeterminate;

    /**
     * The flag is read back here, after the parent state, as written by writeToParcel.
     */
    public IndeterminateSavedState(Parcel parcel) {
        super(parcel);
        this.indeterminate = parcel.readInt() == 1;
    }

    public IndeterminateSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndetermSavedState.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" indeterminate=");
        return ComposeUpdaters.format(sb, this.indeterminate, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // This write must stay after the parent write, to match the read order in the parcel
        // constructor.
        parcel.writeInt(this.indeterminate ? 1 : 0);
    }
}
