package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One co-driver's span in a log: the co-driver's id and name, and the span's start and end times.
 */
public final class SourceHolder implements Parcelable {
    public static final Parcelable.Creator<SourceHolder> CREATOR = new ParcelableCreators(13);
    public final long coDriverId;
    public final long start;
    public long end;
    public final String name;

    public SourceHolder(long coDriverId, long start, long end, String name) {
        this.coDriverId = coDriverId;
        this.start = start;
        this.end = end;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.coDriverId);
        dest.writeString(this.name);
        dest.writeLong(this.start);
        dest.writeLong(this.end);
    }
}
