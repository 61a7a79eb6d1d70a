/*
 * Parcelable holding a label and two nested parcelables, written through GuardUtil as an object
 * header, fields with ids 2, 3 and 5, and a closing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableCreator3(2);

    public String label;

    public ReportLocationParcel location;

    public ValueParcel secondValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is handed to finishObjectHeader after every field is written; any
        // new field belongs between these two calls.
        int headerPosition = GuardUtil.beginObjectHeader(parcel, 20293);
        GuardUtil.writeString(parcel, 2, this.label);
        GuardUtil.writeParcelable(parcel, 3, this.location, i);
        GuardUtil.writeParcelable(parcel, 5, this.secondValue, i);
        GuardUtil.finishObjectHeader(parcel, headerPosition);
    }
}
