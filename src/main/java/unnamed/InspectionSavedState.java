/*
 * Saved view state that adds a selected status string to the base state; the string is written
 * after the superclass data and read back in the same order. The no-argument constructor starts
 * from the platform's empty state and leaves selectedStatus null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class InspectionSavedState extends PrimaryParcel {
    public static final Parcelable.Creator<InspectionSavedState> CREATOR = new ParcelableCreator2(23);
    public String selectedStatus;

    public InspectionSavedState(Parcel parcel) {
        super(parcel, 0);
        this.selectedStatus = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.selectedStatus);
    }

    public InspectionSavedState() {
        super(AbsSavedState.EMPTY_STATE);
    }
}
