package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

/**
 * An inspection report as the log screens read it: its event, time, truck, trailer and odometer.
 */
public interface TimestampedRecord {

    EldEvent getEvent();

    Long getEventTimestamp();

    int getType();

    Long getEventTruckId();

    String getEventTrailerNumber();

    String getEventTrailerLicense();

    boolean isEvent();

    boolean isSystemRecord();

    boolean isComplete();

    boolean matchesTruckId(Long truckId);

    boolean matchesTruck(Truck truck);

    boolean matchesSession(TruckSessionSource source);

    boolean matchesTime(long time);

    String getOdometerInUnit(boolean kilometers);
}
