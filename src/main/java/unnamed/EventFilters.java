package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Event tests and selections that the hours-of-service rules apply to a driver's events.
 */
public final class EventFilters {
    /** Event type of the rule-zone events (codes 1 and 2: Canada, 3: USA). */
    public static final int ZONE_EVENT_TYPE = 22;
    /** Event type of the cycle events (code 1: cycle 1, code 2: cycle 2). */
    public static final int CYCLE_EVENT_TYPE = 21;

    private EventFilters() {
    }

    /**
     * The driver's active events (record status 1) of one of the types and codes, with a timestamp
     * from `from` (inclusive) to `to` (exclusive), oldest first.
     */
    public static List selectEvents(List events, long driverId, Set types, Set codes, long from, long to) {
        ArrayList selected = new ArrayList();
        for (Object o : events) {
            EldEvent event = (EldEvent) o;
            Long timestamp = event.getTimestamp();
            if (event.getDriverId() != null && event.matchesDriverId(driverId)
                    && event.getRecordStatus() != null && event.getRecordStatus().intValue() == 1
                    && event.getEventType() != null && types.contains(event.getEventType())
                    && event.getEventCode() != null && codes.contains(event.getEventCode())
                    && timestamp != null && timestamp >= from && timestamp < to) {
                selected.add(event);
            }
        }
        Collections.sort(selected, new SortComparator(8));
        return selected;
    }

    /** True when the event carries a comment (not blank). */
    public static boolean hasComment(String comment) {
        return comment != null && !comment.trim().isEmpty();
    }

    /**
     * True when the zone event in force puts the driver in the second Canadian zone (code 2), where
     * the extended limits apply; false without a zone event.
     */
    public static boolean isPersonalUse(EldEvent zoneEvent) {
        return zoneEvent != null && zoneEvent.getEventType() != null && zoneEvent.getEventType() == ZONE_EVENT_TYPE
                && zoneEvent.getEventCode() != null && zoneEvent.getEventCode() == 2;
    }

    /** True when the event is a cycle event choosing cycle 1 or cycle 2. */
    public static Boolean isCycleEvent(EldEvent event) {
        return Boolean.valueOf(event != null && event.getEventType() != null && event.getEventType() == CYCLE_EVENT_TYPE
                && event.getEventCode() != null && (event.getEventCode() == 1 || event.getEventCode() == 2));
    }
}
