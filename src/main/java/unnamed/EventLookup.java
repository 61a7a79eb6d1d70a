package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

/**
 * Finds the event nearest a time in a list of events of the event form (in any order); events
 * with no timestamp are passed over.
 */
public final class EventLookup {
    private EventLookup() {
    }

    /** The earliest event at or after time; null when every event is earlier. */
    public static EldEvent findAtOrAfter(long time, List events) {
        EldEvent found = null;
        for (Object item : events) {
            EldEvent event = (EldEvent) item;
            Long timestamp = event.getTimestamp();
            if (timestamp == null) {
                continue;
            }
            if (timestamp >= time && (found == null || timestamp < found.getTimestamp())) {
                found = event;
            }
        }
        return found;
    }

    /** The latest event at or before time; null when every event is later. */
    public static EldEvent findAtOrBefore(List events, long time) {
        EldEvent found = null;
        for (Object item : events) {
            EldEvent event = (EldEvent) item;
            Long timestamp = event.getTimestamp();
            if (timestamp == null) {
                continue;
            }
            if (timestamp <= time && (found == null || timestamp >= found.getTimestamp())) {
                found = event;
            }
        }
        return found;
    }
}
