/*
 * Parcelable set of location request settings. writeToParcel and the parcel constructor must keep
 * the same field order and types, because reading is purely positional.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestConfig implements Parcelable {

    public final int accuracy;

    public final long expirationNanos;

    public final long intervalMillis;
    public final boolean isolated;
    public final int maxUpdates;
    public final long maxWaitNanos;

    public final long minUpdateIntervalNanos;

    public final int priority;

    public final boolean waitForAccuracy;
    /**
     * alwaysOn is not written to the parcel, so an instance read back from one has alwaysOn false.
     */
    public boolean alwaysOn;
    public final int durationMode;
    public final boolean hideFromUser;
    public final long intervalNanos;
    public final int numUpdates;

    public static final Parcelable.Creator<LocationRequestConfig> CREATOR = new ParcelCreator(29);

    public LocationRequestConfig(int priority, int accuracy, long intervalMillis, int numUpdates, int maxUpdates,
            boolean waitForAccuracy, int durationMode, boolean isolated, boolean hideFromUser, boolean alwaysOn,
            long intervalMs, long maxWaitNanos, long expirationNanos, long minUpdateIntervalNanos) {
        this.priority = priority;
        this.accuracy = accuracy;
        this.intervalMillis = intervalMillis;
        this.maxUpdates = maxUpdates;
        this.numUpdates = numUpdates;
        this.waitForAccuracy = waitForAccuracy;
        this.durationMode = durationMode;
        this.isolated = isolated;
        this.hideFromUser = hideFromUser;
        this.alwaysOn = alwaysOn;
        // intervalMs is stored converted, e.g. 5000 ms becomes 5,000,000,000 ns; the parcel path
        // reads intervalNanos back directly without converting again.
        this.intervalNanos = intervalMs * 1000000L;
        this.maxWaitNanos = maxWaitNanos;
        this.expirationNanos = expirationNanos;
        this.minUpdateIntervalNanos = minUpdateIntervalNanos;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero: no special objects such as file descriptors are written.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.priority);
        out.writeInt(this.accuracy);
        out.writeLong(this.intervalMillis);
        out.writeInt(this.numUpdates);
        out.writeInt(this.maxUpdates);
        // Booleans are written as 1 or 0; the reader accepts any nonzero for waitForAccuracy but
        // only exactly 1 for isolated and hideFromUser, which agree for the values this method
        // writes.
        out.writeInt(this.waitForAccuracy ? 1 : 0);
        out.writeInt(this.durationMode);
        out.writeInt(this.isolated ? 1 : 0);
        out.writeInt(this.hideFromUser ? 1 : 0);
        out.writeLong(this.intervalNanos);
        out.writeLong(this.maxWaitNanos);
        out.writeLong(this.expirationNanos);
        out.writeLong(this.minUpdateIntervalNanos);
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving a single read or write shifts every
     * later field.
     */
    public LocationRequestConfig(Parcel parcel) {
        this.priority = parcel.readInt();
        this.accuracy = parcel.readInt();
        this.intervalMillis = parcel.readLong();
        this.numUpdates = parcel.readInt();
        this.maxUpdates = parcel.readInt();
        this.waitForAccuracy = parcel.readInt() != 0;
        this.durationMode = parcel.readInt();
        this.isolated = parcel.readInt() == 1;
        this.hideFromUser = parcel.readInt() == 1;
        this.intervalNanos = parcel.readLong();
        this.maxWaitNanos = parcel.readLong();
        this.expirationNanos = parcel.readLong();
        this.minUpdateIntervalNanos = parcel.readLong();
    }
}
