package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The truck's location state for event logging (AppSettings.logSession): the last fix from the
 * tracker, whether it is locked, and whether the engine-location diagnostic is active. Callers take
 * a copy and ask it for the location to write on an event.
 */
public final class TruckLocationProvider implements Parcelable {

    public boolean usesEngineLocation;
    public boolean gpsLocked;
    public Long truckId;
    public LocationSnapshot pendingLocation;
    public long lastEventTime;

    public TruckLocationProvider() {
    }

    public TruckLocationProvider(boolean usesEngineLocation, boolean gpsLocked, Long truckId, LocationSnapshot pendingLocation) {
        this.usesEngineLocation = usesEngineLocation;
        this.gpsLocked = gpsLocked;
        this.truckId = truckId;
        this.pendingLocation = pendingLocation;
    }

    /** A copy of the given state; a null state gives an empty one (no fix). */
    public TruckLocationProvider(TruckLocationProvider other) {
        if (other != null) {
            this.usesEngineLocation = other.usesEngineLocation;
            this.gpsLocked = other.gpsLocked;
            this.truckId = other.truckId;
            this.pendingLocation = other.pendingLocation;
            this.lastEventTime = other.lastEventTime;
        }
    }

    /**
     * The location for an event: "E" while the engine location is in use, the truck's locked fix
     * rounded to the given decimals, else (with usePhoneLocation) the phone's last location, else "X".
     */
    public LocationSnapshot getSnapshot(int decimals, boolean usePhoneLocation) {
        if (usesEngineLocation) {
            return new LocationSnapshot("E", "E");
        }
        if (gpsLocked && pendingLocation != null && pendingLocation.longitude != null && pendingLocation.latitude != null) {
            return new LocationSnapshot(round(new BigDecimal(pendingLocation.longitude), decimals),
                    round(new BigDecimal(pendingLocation.latitude), decimals));
        }
        Location phone = AppSettings.lastLocation;
        if (usePhoneLocation && phone != null) {
            return new LocationSnapshot(round(BigDecimal.valueOf(phone.getLongitude()), decimals),
                    round(BigDecimal.valueOf(phone.getLatitude()), decimals));
        }
        return new LocationSnapshot("X", "X");
    }

    private static String round(BigDecimal value, int decimals) {
        return value.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order ParcelCreator2 reads it back; the truck id is not carried. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (usesEngineLocation ? 1 : 0));
        out.writeByte((byte) (gpsLocked ? 1 : 0));
        out.writeLong(lastEventTime);
        out.writeParcelable(pendingLocation, flags);
    }
}
