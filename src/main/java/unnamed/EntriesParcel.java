/*
 * Parcelable that holds a list of entries, two flags and a count. writeToParcel writes them as one
 * headed object with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class EntriesParcel extends AbstractParcelable {
    public boolean isAvailable;
    public boolean selected;
    public ArrayList entries;
    public int count;
    public static final Parcelable.Creator<EntriesParcel> CREATOR = new ParcelCreator3(27);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is kept so that finishObjectHeader can close the object after the
        // last field.
        int header = GuardUtil.beginObjectHeader(parcel, 20293);
        GuardUtil.writeList(parcel, 1, this.entries);
        boolean isAvailable = this.isAvailable;
        // Booleans are written as ints under 4-byte field headers. Field ids 1 to 4 must match
        // what the reading side expects.
        GuardUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt((isAvailable ? 1 : 0));
        boolean selected = this.selected;
        GuardUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt((selected ? 1 : 0));
        int count = this.count;
        GuardUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(count);
        GuardUtil.finishObjectHeader(parcel, header);
    }
}
