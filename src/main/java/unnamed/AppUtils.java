package unnamed;

/** Small helpers the app's screens share. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The text padded on the left with the pad character up to the given length. */
    public static String padLeft(String text, int length, char pad) {
        StringBuilder sb = new StringBuilder(Math.max(length, text.length()));
        for (int i = text.length(); i < length; i++) {
            sb.append(pad);
        }
        return sb.append(text).toString();
    }

    /** A separate copy of the event, so merging never changes the caller's instance. */
    public static eld.jalvomex.database.entity.EldEvent copy(eld.jalvomex.database.entity.EldEvent event) {
        return new eld.jalvomex.database.entity.EldEvent(event);
    }

    /**
     * A separate copy of the truck's settings, the way the tracker observer prepares the truck
     * before it builds its disconnect events, so building never changes the stored truck.
     */
    public static eld.jalvomex.utilities.settings.SettingsVal.Truck getTruckData(eld.jalvomex.utilities.settings.SettingsVal.Truck truck) {
        return new eld.jalvomex.utilities.settings.SettingsVal.Truck(truck);
    }

    /**
     * The truck-disconnect app event (type 9, the code given: 42 on a logout) recorded now for
     * the leaving driver and the remaining one as co-driver, on the given truck with its readings,
     * at the truck's and the phone's coordinates.
     */
    public static eld.jalvomex.database.entity.EldEvent createTruckDisconnectEvent(
            eld.jalvomex.utilities.settings.SettingsVal.Driver driver, eld.jalvomex.utilities.settings.SettingsVal.Driver coDriver,
            eld.jalvomex.utilities.settings.SettingsVal.Truck truck, String latitude, String longitude,
            String latitudePhone, String longitudePhone, int eventCode) {
        eld.jalvomex.database.entity.EldEvent event = EventCodeText.createDriverEvent(driver.getFirstName(), driver.getLastName(), null, eventCode, null);
        event.applyTruckSettings(truck);
        event.setDriverId(driver.getDriverId());
        event.setOrgId(driver.getOrgId());
        if (coDriver != null && !coDriver.isEmpty()) {
            event.setCoDriverId(coDriver.getDriverId());
        }
        java.math.BigDecimal miles = EventCodeText.getTotalVehicleMiles(truck);
        java.math.BigDecimal engineHours = EventCodeText.getTotalEngineHours(truck);
        if (miles != null) {
            event.setTotalVehicleMiles(miles.toPlainString());
        }
        if (engineHours != null) {
            event.setTotalEngineHours(engineHours.toPlainString());
        }
        event.setLatitude(latitude);
        event.setLongitude(longitude);
        event.setLatitudePhone(latitudePhone);
        event.setLongitudePhone(longitudePhone);
        return event;
    }

    /**
     * The driver-change app event (type 9, code 12, the code the logout sync sends beside 13)
     * recorded now when the remaining driver takes over: the new driver is the event's driver and
     * the leaving one its co-driver, on the given truck with its readings.
     */
    public static eld.jalvomex.database.entity.EldEvent createDriverChangeEvent(
            eld.jalvomex.utilities.settings.SettingsVal.Driver newDriver, eld.jalvomex.utilities.settings.SettingsVal.Driver oldDriver,
            eld.jalvomex.utilities.settings.SettingsVal.Truck truck) {
        eld.jalvomex.database.entity.EldEvent event = EventCodeText.createDriverEvent(newDriver.getFirstName(), newDriver.getLastName(), null, 12, null);
        event.applyTruckSettings(truck);
        event.setDriverId(newDriver.getDriverId());
        event.setOrgId(newDriver.getOrgId());
        if (oldDriver != null && !oldDriver.isEmpty()) {
            event.setCoDriverId(oldDriver.getDriverId());
        }
        if (truck != null && !truck.isEmpty()) {
            java.math.BigDecimal miles = EventCodeText.getTotalVehicleMiles(truck);
            java.math.BigDecimal engineHours = EventCodeText.getTotalEngineHours(truck);
            if (miles != null) {
                event.setTotalVehicleMiles(miles.toPlainString());
            }
            if (engineHours != null) {
                event.setTotalEngineHours(engineHours.toPlainString());
            }
        }
        return event;
    }

    /**
     * The driver's stored events that the event form's new or edited event carries its trailers
     * and shipping documents on to: each stored event after it on its truck that still holds
     * those of the event it replaces (passed), up to the first that does not, as a copy holding
     * the new ones; the form saves them as direct edits. The added events (the truck change the
     * form adds) are saved as new events and are not part of the result.
     */
    public static java.util.ArrayList merge(eld.jalvomex.database.entity.EldEvent event, eld.jalvomex.database.entity.EldEvent passed,
            java.util.List stored, java.util.List added) {
        java.util.ArrayList merged = new java.util.ArrayList();
        boolean sameDocuments = java.util.Objects.equals(event.getTrailerJson(), passed.getTrailerJson())
                && java.util.Objects.equals(event.getShippingJson(), passed.getShippingJson());
        if (sameDocuments) {
            return merged;
        }
        // The stored events come oldest first.
        for (Object item : stored) {
            eld.jalvomex.database.entity.EldEvent next = (eld.jalvomex.database.entity.EldEvent) item;
            if (next.getTimestamp() <= event.getTimestamp() || java.util.Objects.equals(next.getId(), passed.getId())
                    || !next.matchesDriverId(event.getDriverId()) || !next.isSameTruck(event)) {
                continue;
            }
            if (!java.util.Objects.equals(next.getTrailerJson(), passed.getTrailerJson())
                    || !java.util.Objects.equals(next.getShippingJson(), passed.getShippingJson())) {
                break;
            }
            eld.jalvomex.database.entity.EldEvent edited = copy(next);
            edited.setTrailerJson(event.getTrailerJson());
            edited.setShippingJson(event.getShippingJson());
            merged.add(edited);
        }
        return merged;
    }
}
