package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

/**
 * An ELD event as the log screens read it: its location description, its timestamp, truck and
 * texts, and whether it may be edited.
 */
public interface LocationDescribed {

    String getLocationDescriptionValue();

    boolean hasSameLocationDescription(LocationDescribed other);

    boolean isEditable();

    boolean isSynced();

    boolean isOnTruck(Truck currentTruck);

    boolean isAfterTime(TruckSessionSource control);

    String getTotalMilesText(boolean isMetric);

    String getEventCodeText();

    boolean isDriving();

    boolean isDriverLogEvent(long value);

    EldEvent asEldEvent();

    Long getItemTimestamp();

    Long getSessionTruckId();
}
