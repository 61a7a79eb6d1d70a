/*
 * Saved view state holding two ints and a child Parcelable on top of the base state. writeToParcel
 * and the class-loader constructor must keep the same order: value, position, child state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(9);
    public int savedValue;
    public int savedPosition;
    public Parcelable childState;

    public ViewSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        this.savedValue = in.readInt();
        this.savedPosition = in.readInt();
        this.childState = in.readParcelable(classLoader);
    }

    public ViewSavedState(Parcel in) {
        // Reads only the base state; the extra fields stay 0, 0 and null.
        super(in);
    }

    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.savedValue);
        out.writeInt(this.savedPosition);
        out.writeParcelable(this.childState, flags);
    }
}
