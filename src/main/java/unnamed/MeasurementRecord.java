/*
 * Immutable value that travels across a Parcel as seven fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable measurement: two ints, three doubles, a flag and a time, written in the order
 * ParcelableCreators kind 8 reads them.
 */
public final class MeasurementRecord implements Parcelable {
    /**
     * The creator is shared between record types; the kind passed to it selects how this record is
     * rebuilt.
     */
    public static final Parcelable.Creator<MeasurementRecord> CREATOR = new ParcelableCreators(8);
    public final int first;
    public final int second;
    public final double value1;
    public final double value2;
    public final double value3;
    public final boolean flag;
    public final long time;

    public MeasurementRecord(int first, int second, double value1, double value2, double value3, boolean flag, long time) {
        this.first = first;
        this.second = second;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.flag = flag;
        this.time = time;
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this write order must stay in step with the order the
        // creator reads; swapping two ints would silently swap their values.
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeDouble(this.value1);
        dest.writeDouble(this.value2);
        dest.writeDouble(this.value3);
        // The boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.time);
    }
}
