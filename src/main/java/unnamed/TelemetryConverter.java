package unnamed;

import com.pt.sdk.TelemetryEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Turns a telemetry event of the PT30/PT40 tracker into the app's cached event state: the event's
 * sequence number (sent back in the ack), its time, which the tracker gives in UTC as yyyyMMdd
 * and HHmmss, and the frame itself, whose readings the observer keeps.
 */
public final class TelemetryConverter {

    private TelemetryConverter() {
    }

    /** Null when there is no event. The raw text is only logged by the callers. */
    public static CachedState toCachedState(TelemetryEvent tm, String raw) {
        if (tm == null) {
            return null;
        }
        final CachedState state = new CachedState();
        state.telemetry = tm;
        if (tm.mSeq != null) {
            state.flags = tm.mSeq;
        }
        if (tm.mDateTime != null) {
            final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                final Date date = format.parse(tm.mDateTime.date + tm.mDateTime.time);
                if (date != null) {
                    state.timestamp = date.getTime();
                }
            } catch (ParseException e) {
                Timber.tag("TrackerObserver");
                Timber.w(e, "Bad event time in %s", raw);
            }
        }
        return state;
    }
}
