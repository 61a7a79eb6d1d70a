package unnamed;

import eld.jalvomex.database.entity.Truck;

/**
 * A record the log screens place on the time line (an ELD event, an inspection report, or a
 * snapshot of the current truck): its time, truck, trailer number (getToken) and licence
 * (getAccountId), and odometer text.
 */
public interface TruckSessionSource extends BaseTruckSource {

    boolean isEligible(Long truckId);

    String getAccountId();

    Long getTruckId();

    String getToken();

    boolean isAssignedTo(Truck truck);

    /**
     * Formats the mode, shorter when compact is true.
     */
    String formatMode(boolean compact);

    Long getTimestamp();

    /** True for a record that the device recorded itself. */
    boolean isRecording();

    /** True for a record of kind 1 (an inspection report). */
    boolean isDriving();

    /** True when the record falls in the same minute as time. */
    boolean matchesTime(long time);

    /** True when the record comes after the other one. */
    boolean isAfterTime(TruckSessionSource other);

    /** True when the record has a time and it is later than the given one. */
    default boolean isAfter(Long time) {
        return getTimestamp() != null && time != null && getTimestamp() > time;
    }
}
