package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * A time-line record that names the place where it was made: an ELD event or an inspection report.
 */
public interface LocationSource extends TruckSessionSource {

    String getEventLocation();

    boolean hasSameLocation(LocationSource other);

    /** True for an ELD event. */
    boolean isEvent();

    /** The record as an ELD event, or null when it is not one. */
    EldEvent asEldEvent();
}
