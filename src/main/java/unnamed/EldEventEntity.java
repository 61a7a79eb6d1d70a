package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One offer made on a load of the load board (an item of LoadBoard's offer list, read from its
 * JSON by Gson): its ids, time span, name, duration, note and status ("sent", "rejected", ...).
 */
public final class EldEventEntity extends BaseParcelModel implements Parcelable {
    public static final Parcelable.Creator<EldEventEntity> CREATOR = new ParcelableCreator2(28);
    public Long id;
    public Long recordId;
    public Long startTime;
    public Long endTime;
    public String name;
    public Long duration;
    public String note;
    public String status;
    /** The driver the offer went to; the load board finds a driver's loads by it. */
    public Long driverId;

    public EldEventEntity(int kind) {
        super(kind);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order ParcelableCreator2 (kind 28) reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(recordId);
        parcel.writeValue(startTime);
        parcel.writeValue(endTime);
        parcel.writeString(name);
        parcel.writeValue(duration);
        parcel.writeString(note);
    }
}
