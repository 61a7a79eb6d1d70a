package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendar arithmetic for the date inputs. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /**
     * The step of a picked date from the latest allowed date, in whole calendar days of the given
     * zone: 0 for the same day, -1 for the day before, 1 for the day after.
     */
    public static int resolveStep(long dateMillis, long maxMillis, TimeZone timeZone) {
        Calendar date = Calendar.getInstance(timeZone);
        date.setTimeInMillis(dateMillis);
        Calendar max = Calendar.getInstance(timeZone);
        max.setTimeInMillis(maxMillis);
        int step = 0;
        // Walk day by day so daylight-saving days of 23 or 25 hours count as one day each.
        while (date.get(Calendar.YEAR) != max.get(Calendar.YEAR) || date.get(Calendar.DAY_OF_YEAR) != max.get(Calendar.DAY_OF_YEAR)) {
            if (date.before(max)) {
                date.add(Calendar.DATE, 1);
                step--;
            } else {
                date.add(Calendar.DATE, -1);
                step++;
            }
        }
        return step;
    }

    /** A calendar of the given zone set to midnight at the start of the day holding millis. */
    public static Calendar startOfDay(long millis, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Whole calendar days of the given zone from the first instant's day to the second's: the
     * days back of a picked time from now (1 for yesterday), as the day offset's readers count it.
     */
    public static int minutesBetween(long fromMillis, long toMillis, TimeZone timeZone) {
        return -resolveStep(fromMillis, toMillis, timeZone);
    }
}
