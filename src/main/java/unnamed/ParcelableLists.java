/*
 * Parcelable pair of lists: a string list and a typed list of androidx.fragment.app.b items,
 * rebuilt by the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLists implements Parcelable {
    public final ArrayList stringList;
    public final ArrayList typedList;
    public static final Parcelable.Creator<ParcelableLists> CREATOR = new ParcelCreator4(0);

    public ParcelableLists(ArrayList stringList, ArrayList typedList) {
        this.stringList = stringList;
        this.typedList = typedList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the string list first and the typed list second, so this
        // write order must stay the same.
        dest.writeStringList(stringList);
        dest.writeTypedList(typedList);
    }

    public ParcelableLists(Parcel parcel) {
        this(parcel.createStringArrayList(), parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR));
    }

}
