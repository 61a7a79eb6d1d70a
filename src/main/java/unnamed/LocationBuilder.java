/*
 * Works out a truck's log location data from a copy of its settings, the app's last known Location
 * and ELD events. The results are coordinates, their text, display codes and a GPS-lock flag. The
 * usual order is updateFromTruck, which sets gpsLocked and the coordinates, then loadEvents, then
 * applyToTrackingState. applyToTrackingState publishes to AppSettings.logSession when isLive and
 * may overwrite the display codes, which getStatusCodes then reads. Equality and hashing use only
 * isLive and truck.
 */
package unnamed;

import android.location.Location;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class LocationBuilder {

    public final boolean isLive;
    public SettingsVal.Truck truck;
    public BigDecimal latitude;
    public BigDecimal longitude;
    public String latitudeText;
    public String longitudeText;
    public String lockedLatitude;
    public String lockedLongitude;
    public String displayLatitude;
    public String displayLongitude;
    public int gpsStatus;
    public int lockFailures;
    public boolean gpsLocked;
    public boolean hasEndEvent;
    public boolean hasStartEvent;
    public Long lastEventTime;

    public LocationBuilder(boolean isLive, SettingsVal.Truck truck) {
        super();
        Intrinsics.checkNotNullParameter(truck, "truck");
        this.isLive = isLive;
        this.truck = truck;
        // Every text field starts empty so getStatusCodes and the display logic never see null
        // before the coordinates are set.
        String text = "";
        this.lockedLatitude = text;
        this.lockedLongitude = text;
        this.displayLatitude = text;
        this.displayLongitude = text;
        this.latitudeText = text;
        this.longitudeText = text;
        // The initial coordinate text comes from the app-wide last location, not from the truck.
        this.latitudeText = String.valueOf(LocationBuilder.currentPosition().getLatitude());
        this.longitudeText = String.valueOf(LocationBuilder.currentPosition().getLongitude());
        // The stored truck is a new Truck built from the argument, not the caller's instance.
        this.truck = new SettingsVal.Truck(truck);
    }

    /**
     * Fails fast with a null-check error if AppSettings.lastLocation has not been set.
     */
    public static Location currentPosition() {
        Location appPosition = AppSettings.lastLocation;
        Intrinsics.checkNotNullExpressionValue(appPosition, "POSITION");
        return appPosition;
    }

    public final void updateFromTruck() {
        BigDecimal lat;
        BigDecimal lng;
        SettingsVal.Truck truck = this.truck;
        // When TruckUtils.isNull reports the truck, both coordinates fall back to zero, which also
        // leaves the lock off.
        if (!TruckUtils.isNull(truck)) {
            lat = truck.getLatitude();
        } else {
            lat = BigDecimal.ZERO;
        }
        if (!TruckUtils.isNull(truck)) {
            lng = truck.getLongitude();
        } else {
            lng = BigDecimal.ZERO;
        }
        Long eventTimestamp = truck.getPositionTimestamp();
        // A zero in either coordinate or a missing timestamp also leaves the lock off, so a
        // position exactly on the equator or prime meridian reads as unlocked.
        boolean z = false;
        // A position older than one minute does not count as locked
        if ((lat.compareTo(BigDecimal.ZERO) != 0) && (lng.compareTo(BigDecimal.ZERO) != 0) && eventTimestamp != null && (eventTimestamp.longValue() >= System.currentTimeMillis() - 60000)) {
            z = true;
        }
        this.gpsLocked = z;
        Intrinsics.checkNotNull(lng);
        // setCoordinates reads gpsLocked, so gpsLocked must be set before this call.
        this.setCoordinates(lat, lng);
    }

    public final void loadEvents(EldEventDao eldEventDao) {
        Number truckKeyValue;
        Long lastEvent;
        Intrinsics.checkNotNullParameter(eldEventDao, "dao");
        SettingsVal.Truck truck = this.truck;
        if (!TruckUtils.isNull(truck)) {
            truckKeyValue = truck.getTruckKey();
        } else {
            truckKeyValue = null;
        }
        // Without a truck key, hasStartEvent, hasEndEvent and lastEventTime keep their previous
        // values.
        if (truckKeyValue != null) {
            long truckKey = truckKeyValue.longValue();
            // Looks up the events stored under sequences "6" and "L". A missing event leaves its
            // flag false and, for "L", lastEventTime null.
            EldEvent eldEvent = eldEventDao.findEventBySequence(truckKey, "6");
            EldEvent lastEvent2 = eldEventDao.findEventBySequence(truckKey, "L");
            boolean z = false;
            this.hasStartEvent = (eldEvent != null ? eldEvent.isMalfunctionCode3() : false);
            if (lastEvent2 != null) {
                z = lastEvent2.isMalfunctionCode1();
            }
            this.hasEndEvent = z;
            if (lastEvent2 != null) {
                lastEvent = lastEvent2.getTimestamp();
            } else {
                lastEvent = null;
            }
            this.lastEventTime = lastEvent;
        }
    }

    public final void applyToTrackingState() {
        SettingsVal.Truck truck = this.truck;
        Long truckKey = null;
        if (!TruckUtils.isNull(truck)) {
            truckKey = truck.getTruckKey();
        }
        // Replaces AppSettings.logSession with a new provider. This needs latitude and longitude
        // from updateFromTruck; if they are still null, toPlainString throws.
        if (this.isLive) {
            TruckLocationProvider truckLocationProvider = new TruckLocationProvider(
                    this.hasEndEvent,
                    this.gpsLocked,
                    truckKey,
                    new LocationSnapshot(
                            this.longitude.toPlainString(),
                            this.latitude.toPlainString()
                    )
            );
            AppSettings.logSession = truckLocationProvider;
        }
        if (this.isLive && AppSettings.logSession != null) {
            TruckLocationProvider logSession = AppSettings.logSession;
            // With no known last event, the session's lastEventTime is set to 0.
            long timestamp = 0;
            Long lastEventTime = this.lastEventTime;
            if (lastEventTime != null) {
                logSession.getClass();
                timestamp = lastEventTime;
            }
            logSession.lastEventTime = timestamp;
        }
        // Under the Canada logic, "X" (start event) and "E" (end event) apply on their own terms,
        // and "E" wins when both are present. Otherwise "E" applies only together with a start
        // event. Example: an end event without a start event shows "E" under the Canada logic, but
        // under the other branch the values from setCoordinates stay.
        if (AppSettings.options.isCanadaNewLogic()) {
            if (this.hasStartEvent) {
                displayLatitude = "X";
                displayLongitude = "X";
            }
            if (this.hasEndEvent) {
                displayLatitude = "E";
                displayLongitude = "E";
            }
        } else if (this.hasStartEvent) {
            displayLatitude = "X";
            displayLongitude = "X";
            if (this.hasEndEvent) {
                displayLatitude = "E";
                displayLongitude = "E";
            }
        }
        // Runs even when not live, so it can update a session set earlier by another builder.
        if (AppSettings.logSession != null) {
            AppSettings.logSession.gpsLocked = this.gpsLocked;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocationBuilder)) {
            return false;
        }
        if (this.isLive != ((LocationBuilder) object).isLive || !Intrinsics.areEqual(this.truck, ((LocationBuilder) object).truck)) {
            return false;
        }
        return true;
    }

    public final String[] getStatusCodes() {
        new StringBuilder(this.displayLatitude);
        new StringBuilder(this.displayLongitude);

        // An empty display value becomes "X", so both codes are always non-empty; for example ""
        // and "12.5" give ["X", "12.5"].
        String str = this.displayLatitude;
        StringBuilder latitudeBuilder = new StringBuilder((str.length() == 0 ? "X" : str).toString());
        String str2 = this.displayLongitude;
        String longitudeCode = str2.length() != 0 ? str2 : "X";
        String[] codes = new String[2];
        StringBuilder longitudeBuilder = new StringBuilder(longitudeCode);
        codes[0] = latitudeBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(codes[0], "toString(...)");
        codes[1] = longitudeBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(codes[1], "toString(...)");
        return codes;
    }

    public final int getLockFailures() {
        return this.lockFailures;
    }

    /**
     * Uses the same fields as equals; 1231 and 1237 are the values Boolean.hashCode uses for true
     * and false.
     */
    public final int hashCode() {
        return this.truck.hashCode() + (((this.isLive ? 1231 : 1237) * 31));
    }

    /**
     * The coordinate text comes from a recent device location if there is one, else from the truck
     * coordinates when locked, else it is empty. When locked, the display values and the saved
     * locked values take the plain decimal strings; when unlocked, the display shows "X".
     */
    public final void setCoordinates(BigDecimal newLatitude, BigDecimal newLongitude) {
        this.latitude = newLatitude;
        this.longitude = newLongitude;
        if (LocaleContextWrapper.isRecentLocation(LocationBuilder.currentPosition())) {
            this.latitudeText = String.valueOf(LocationBuilder.currentPosition().getLatitude());
            this.longitudeText = String.valueOf(LocationBuilder.currentPosition().getLongitude());
        } else if (this.gpsLocked) {
            String lat = newLatitude.toPlainString();
            Intrinsics.checkNotNullExpressionValue(lat, "toPlainString(...)");
            this.latitudeText = lat;
            String lng = newLongitude.toPlainString();
            Intrinsics.checkNotNullExpressionValue(lng, "toPlainString(...)");
            this.longitudeText = lng;
        } else {
            this.latitudeText = "";
            this.longitudeText = "";
        }
        if (this.gpsLocked) {
            String lat = newLatitude.toPlainString();
            Intrinsics.checkNotNullExpressionValue(lat, "toPlainString(...)");
            this.displayLatitude = lat;
            this.lockedLatitude = lat;
            String lng = newLongitude.toPlainString();
            if (lng == null) {
                lng = "";
            }
            this.displayLongitude = lng;
            this.lockedLongitude = lng;
            return;
        }
        this.displayLatitude = "X";
        this.displayLongitude = "X";
    }

    public final String toString() {
        return "LocationBuilder(isLive=" + this.isLive + ", truck=" + this.truck + ")";
    }
}
