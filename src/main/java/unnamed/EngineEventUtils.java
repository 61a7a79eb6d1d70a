package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

/**
 * Engine power events (type 6) for the malfunction checks: the latest one of a batch, and whether
 * two picks are one event.
 */
public final class EngineEventUtils {
    private EngineEventUtils() {
    }

    /**
     * The latest engine event of events that is after base; base itself when none is; an empty
     * event when base is null and events hold none.
     */
    public static EldEvent latestEngineEvent(EldEvent base, List events) {
        EldEvent latest = base != null ? base : new EldEvent();
        if (events != null) {
            for (Object item : events) {
                EldEvent event = (EldEvent) item;
                if (event != null && !event.isEmpty() && event.isCoDriverLogEvent() && event.hasTimestamp() && event.isAfter(latest)) {
                    latest = event;
                }
            }
        }
        return latest;
    }

    /** The same object, or two events that EldEvent.isSameEvent matches. */
    public static boolean isSameEvent(EldEvent first, EldEvent second) {
        return first == second || (first != null && first.isSameEvent(second));
    }
}
