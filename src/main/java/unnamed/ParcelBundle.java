/*
 * Parcelable holder for a list of Parcelable items and a list of Serializable items, written in
 * that order. Each list is written as a presence flag, then its size and its elements. A null list
 * writes only the flag. Reading back is left to the CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParcelBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelBundle> CREATOR = new ParcelableCreator(27);
    public final ArrayList parcelables;
    public final List serializables;

    public ParcelBundle(ArrayList arrayList, ArrayList arrayList2) {
        this.parcelables = arrayList;
        this.serializables = arrayList2;
    }

    @Override
    public final int describeContents() {
        // Returns 0, so no special contents such as file descriptors are declared.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        ArrayList arrayList = this.parcelables;
        // Each list is preceded by a presence flag (0 = null, 1 = present)
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Example: two items write 1, then 2, then both parcelables, each with the same flags
            // i.
            parcel.writeInt(arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable((Parcelable) it.next(), i);
            }
        }
        // The serializable list is always written after the parcelable section, even when that
        // section was null.
        List<Serializable> list = this.serializables;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (Serializable serializable : list) {
            parcel.writeSerializable(serializable);
        }
    }
}
