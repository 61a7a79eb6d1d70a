/*
 * Holds one recorded event for display and for passing between Android components: times, type and
 * code, optional source and target ids, descriptive strings, the underlying EldEvent, and sync and
 * delete flags. It reports eventTime as its timestamp and a fixed record type of 1. writeToParcel
 * writes every field except isSelected in one fixed order, so whatever rebuilds it from a parcel
 * through CREATOR must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import kotlin.jvm.internal.Intrinsics;

public final class TrackEvent extends DisplayItem implements Parcelable {
    /**
     * Only eventTime feeds getTimestamp; createdAt and updatedAt are stored and parceled but not
     * otherwise used here.
     */
    public final long eventTime;
    public final long createdAt;
    public final long updatedAt;
    public final int eventType;
    public final int eventCode;
    public final Long sourceId;
    public final Long targetId;
    public final String driverId;
    public final String vehicleId;
    public final String location;
    public final String address;
    public final String note;
    public final String remark;
    public final String odometer;
    public final String engineHours;
    public final String carrier;
    public final String dataSource;
    /**
     * annotation, synced, deleted and token are, with isSelected, the only non-final fields, so
     * they can change after construction.
     */
    public String annotation;
    public final String signature;
    public final EldEvent event;
    public boolean synced;
    public boolean deleted;
    public String token;
    /** Set on every other event row of a day on the data-transfer screen (row shading). */
    public boolean isSelected;
    public static final Parcelable.Creator<TrackEvent> CREATOR = new ParcelCreator(7);

    public TrackEvent(long eventTime, long createdAt, long updatedAt, int eventType, int eventCode, Long sourceId, Long targetId, String driverId, String vehicleId, String location, String address, String note, String remark, String odometer, String engineHours, String carrier, String dataSource, String annotation, String signature, EldEvent event, boolean synced, boolean deleted, String token) {
        // The token is handed to the superclass along with 510 and is also kept in this class's
        // own token field.
        super(token, 510);
        this.eventTime = eventTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.driverId = driverId;
        this.vehicleId = vehicleId;
        this.location = location;
        this.address = address;
        this.note = note;
        this.remark = remark;
        this.odometer = odometer;
        this.engineHours = engineHours;
        this.carrier = carrier;
        this.dataSource = dataSource;
        this.annotation = annotation;
        this.signature = signature;
        this.event = event;
        this.synced = synced;
        this.deleted = deleted;
        this.token = token;
    }

    /**
     * Convenience form for a new event: synced and deleted both start false.
     */
    public TrackEvent(long eventTime, long createdAt, long updatedAt, int eventType, int eventCode, Long sourceId, Long targetId, String driverId, String vehicleId, String location, String address, String note, String remark, String odometer, String engineHours, String carrier, String dataSource, String annotation, String signature, EldEvent event, String token) {
        this(eventTime, createdAt, updatedAt, eventType, eventCode, sourceId, targetId, driverId, vehicleId, location, address, note, remark, odometer, engineHours, carrier, dataSource, annotation, signature, event, false, false, token);
    }

    @Override
    public final long getTimestamp() {
        return eventTime;
    }

    @Override
    public final int getRecordType() {
        return 1;
    }

    @Override
    public final void setToken(String token) {
        // Changes only this class's token field.
        this.token = token;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws if dest is null, before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(eventTime);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeInt(eventType);
        dest.writeInt(eventCode);
        // Nullable ids are written as a presence flag followed by the value. A null sourceId
        // writes just 0, while 42 writes 1 and then 42L, so the reader must check the flag before
        // reading a long.
        Long sourceId = this.sourceId;
        if (sourceId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(sourceId.longValue());
        }
        Long targetId = this.targetId;
        if (targetId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(targetId.longValue());
        }
        dest.writeString(driverId);
        dest.writeString(vehicleId);
        dest.writeString(location);
        dest.writeString(address);
        dest.writeString(note);
        dest.writeString(remark);
        dest.writeString(odometer);
        dest.writeString(engineHours);
        dest.writeString(carrier);
        dest.writeString(dataSource);
        dest.writeString(annotation);
        dest.writeString(signature);
        // The EldEvent is written as a nested Parcelable with the same flags.
        dest.writeParcelable(event, flags);
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(synced ? 1 : 0);
        dest.writeInt(deleted ? 1 : 0);
        dest.writeString(token);
    }
}
