package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Helpers on ELD events and the data they carry.
 */
public final class EventUtils {

    private EventUtils() {
    }

    /**
     * The numbers and the licences of the given trailers, position by position, so the two lists
     * stay aligned (a trailer without a licence gives an empty one).
     */
    public static Pair<List<String>, List<String>> summarizeTrailers(List trailers) {
        List<String> numbers = new ArrayList<>();
        List<String> licenses = new ArrayList<>();
        for (Object item : trailers) {
            SettingsVal.Trailer trailer = (SettingsVal.Trailer) item;
            if (trailer == null || trailer.getNumber() == null || trailer.getNumber().isEmpty()) {
                continue;
            }
            numbers.add(trailer.getNumber());
            licenses.add("null".equals(trailer.getLicense()) ? "" : trailer.getLicense());
        }
        return new Pair<>(numbers, licenses);
    }

    /**
     * An event already marked for deletion (deleteTime set) is locked: no status change may follow
     * it until the deletion is done. A null event is not locked.
     */
    public static boolean isLocked(eld.jalvomex.database.entity.EldEvent event) {
        return event != null && event.getDeleteTime() != null;
    }

    /** True when the current driver's latest duty event is driving, personal conveyance or yard move. */
    public static boolean hasActiveDriving(List<eld.jalvomex.database.entity.EldEvent> events) {
        return events != null && eld.jalvomex.database.entity.EldEvent.isLastEventDrivingEnd(AppSettings.driver, events);
    }

    /**
     * How long the truck has stood since driving last ended, in ms, from events in time order: 0
     * while driving goes on; with no driving in the list, the time since the first event; with no
     * events, Long.MAX_VALUE.
     */
    public static long idleTime(List<eld.jalvomex.database.entity.EldEvent> events) {
        if (events == null || events.isEmpty()) {
            return Long.MAX_VALUE;
        }
        long now = System.currentTimeMillis();
        eld.jalvomex.database.entity.EldEvent lastDriving = null;
        eld.jalvomex.database.entity.EldEvent drivingEnd = null;
        for (eld.jalvomex.database.entity.EldEvent event : events) {
            if (event == null) {
                continue;
            }
            if (event.isDrivingEvent()) {
                lastDriving = event;
                drivingEnd = null;
            } else if (lastDriving != null && drivingEnd == null && Integer.valueOf(1).equals(event.getEventType())) {
                drivingEnd = event;
            }
        }
        if (lastDriving == null) {
            return now - events.get(0).getTimestampOr(now);
        }
        if (drivingEnd == null) {
            return 0L;
        }
        return Math.max(0L, now - drivingEnd.getTimestampOr(now));
    }

    /** True for a text with at least one non-blank character. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
    /**
     * The truck the driver's records point at: from the given truck list when there is one, else
     * from the newest record with a truck (the driver's own truck id first). Null when none is found.
     */
    public static eld.jalvomex.utilities.settings.SettingsVal.Truck findTruck(java.util.List<?> trucks, java.util.List<eld.jalvomex.database.entity.EldEvent> records, Long truckId) {
        if (trucks != null && truckId != null) {
            for (Object item : trucks) {
                if (item instanceof eld.jalvomex.database.entity.Truck && truckId.equals(((eld.jalvomex.database.entity.Truck) item).getTruckId())) {
                    return new eld.jalvomex.utilities.settings.SettingsVal.Truck((eld.jalvomex.database.entity.Truck) item);
                }
            }
        }
        eld.jalvomex.database.entity.EldEvent newest = null;
        eld.jalvomex.database.entity.EldEvent newestOwn = null;
        for (eld.jalvomex.database.entity.EldEvent record : records) {
            if (record == null || record.getTruckId() == null) {
                continue;
            }
            if (newest == null || record.getTimestampOr(0L) > newest.getTimestampOr(0L)) {
                newest = record;
            }
            if (record.getTruckId().equals(truckId) && (newestOwn == null || record.getTimestampOr(0L) > newestOwn.getTimestampOr(0L))) {
                newestOwn = record;
            }
        }
        if (newestOwn != null) {
            newest = newestOwn;
        }
        return newest == null ? null : new eld.jalvomex.utilities.settings.SettingsVal.Truck(newest);
    }

    /** True when a shift holds any record. */
    public static boolean hasRecords(java.util.List<?> records) {
        return records != null && !records.isEmpty();
    }

    /**
     * The border-crossing comment for a zone picked in extended mode: position 3 is the USA,
     * positions 1 and 2 are Canada, position 0 keeps the country of the last event.
     */
    public static String operationZoneText(eld.jalvomex.database.entity.EldEvent lastEvent, int pos) {
        String from = lastEvent != null && lastEvent.getCountry() != null ? lastEvent.getCountry() : AppSettings.countryRule.toString();
        String to = pos == 3 ? "USA" : (pos == 1 || pos == 2) ? "CAN" : from;
        return "From " + from + " to " + to;
    }

    /**
     * The distance the truck covered between from and to (epoch ms): the given odometer reading
     * (the truck's latest) less the earliest reading among the events in that window, else less
     * the reference event's reading. Zero when there is no reading or the odometer went back.
     * Readings are taken in the odometer's unit.
     */
    public static java.math.BigDecimal calculateDistance(long from, long to, java.util.List<?> events, java.math.BigDecimal odometer, eld.jalvomex.database.entity.EldEvent reference) {
        java.math.BigDecimal start = null;
        long startTime = Long.MAX_VALUE;
        if (events != null) {
            for (Object item : events) {
                if (!(item instanceof eld.jalvomex.database.entity.EldEvent)) {
                    continue;
                }
                eld.jalvomex.database.entity.EldEvent event = (eld.jalvomex.database.entity.EldEvent) item;
                long time = event.getTimestampOr(0L);
                java.math.BigDecimal reading = event.getTotalVehicleMilesValue();
                if (reading != null && time >= from && time <= to && time < startTime) {
                    start = reading;
                    startTime = time;
                }
            }
        }
        if (start == null && reference != null) {
            start = reference.getTotalVehicleMilesValue();
        }
        if (start == null || odometer == null) {
            return java.math.BigDecimal.ZERO;
        }
        java.math.BigDecimal distance = odometer.subtract(start);
        return distance.signum() > 0 ? distance : java.math.BigDecimal.ZERO;
    }

    /**
     * The truck in use at the given time: the truck of the latest event at or before it. With no
     * such event the truck is empty.
     */
    public static eld.jalvomex.database.entity.Truck truckAt(java.util.List<?> events, long time) {
        eld.jalvomex.database.entity.Truck truck = new eld.jalvomex.database.entity.Truck();
        eld.jalvomex.database.entity.EldEvent event = EventLookup.findAtOrBefore(events, time);
        if (event != null) {
            truck.setTruckId(event.getTruckId());
            truck.setTruckNumber(event.getTruckNumber());
            truck.setVin(event.getTruckVin());
            truck.setEldSerialNumber(event.getEldSerialNumber());
        }
        return truck;
    }
}
