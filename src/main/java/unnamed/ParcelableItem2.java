/*
 * A parcelable item that adds a label and a count to the state its superclass handles. Equality
 * and hashing use only label and count. writeToParcel writes the superclass part first, then
 * label, then count. The Parcel constructor hands the whole parcel to the superclass and assigns
 * neither field here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableItem2 extends ParcelableItem implements ViewCallbackContract {

    public static final Parcelable.Creator<ParcelableItem2> CREATOR = new ParcelCreator7(20);
    public String label;
    public int count;

    public ParcelableItem2(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableItem2)) {
            return false;
        }
        ParcelableItem2 parcelableItem2 = (ParcelableItem2) obj;
        // Intrinsics.areEqual treats two null labels as equal.
        return Intrinsics.areEqual(this.label, parcelableItem2.label) && this.count == parcelableItem2.count;
    }

    public final int hashCode() {
        return HashUtils.hashOf(this.label, this.count);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }
}
