/*
 * Base for list items holding two strings and a number that are saved to and restored from a
 * Parcel. The constructor reads the fields in exactly the order writeToParcel writes them, so both
 * must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableItem implements ItemModel, Parcelable {

    public final String primaryText;

    public final String secondaryText;
    public final int number;

    public ParcelableItem(Parcel parcel) {
        this.primaryText = parcel.readString();
        this.secondaryText = parcel.readString();
        this.number = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeInt(this.number);
    }
}
