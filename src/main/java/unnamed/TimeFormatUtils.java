package unnamed;


/** Text of a status-screen clock: the time left and the limit it counts against. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /**
     * The time left as "h:mm", for example 1800 seconds gives "0:30"; the clock's label names the
     * limit (the clocks' view sizes its digits for five characters, as its defaults "14:00" read).
     */
    public static String formatTime(int limitHours, long secondsLeft) {
        return LogUtils.formatTime(secondsLeft);
    }
}
