package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A zone of operation with its enabled and selected flags; ParcelableCreators kind 9 reads it back.
 */
public final class ZoneSettings implements Parcelable {
    public static final Parcelable.Creator<ZoneSettings> CREATOR = new ParcelableCreators(9);
    public OperationZone zone;
    public boolean enabled;
    public boolean selected;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // -1 stands for no zone, as the reader expects.
        dest.writeInt(this.zone == null ? -1 : this.zone.ordinal());
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}
