package unnamed;

import java.util.Locale;

/** Text of a status-screen clock: the time left and the limit it counts against. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /**
     * The time left as "h:mm" followed by the limit it counts against, for example 1800 seconds
     * of an 11-hour limit gives "0:30/11:00".
     */
    public static String formatTime(int limitHours, long secondsLeft) {
        return String.format(Locale.US, "%s/%d:00", LogUtils.formatTime(secondsLeft), limitHours);
    }
}
