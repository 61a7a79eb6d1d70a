/*
 * Parcelable wrapper for a byte array. writeToParcel writes the array as field 1 inside an object
 * header, and CREATOR builds instances back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A simple parcelable class for byte arrays.
 */
public final class BytesParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<BytesParcelable> CREATOR = new ParcelableCreator3(0);

    public final byte[] data;

    public BytesParcelable(byte[] data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel out, int dest) {
        // The returned start position is what finishObjectHeader needs to close the header around
        // field 1.
        final int start = GuardUtil.beginObjectHeader(out, 20293);
        GuardUtil.writeByteArray(out, 1, this.data);
        GuardUtil.finishObjectHeader(out, start);
    }
}
