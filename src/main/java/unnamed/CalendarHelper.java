package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Calendar;

/** A calendar in the driver's home-terminal time zone, for the event form's day arithmetic. */
public final class CalendarHelper {
    public final Calendar calendar;

    public CalendarHelper(SettingsVal.Driver driver) {
        this.calendar = Calendar.getInstance(driver.getTimeZone());
    }

    /** Moves time to 00:00:00 of its day in the driver's zone, keeping its milliseconds. */
    public final long startOfDay(long time) {
        calendar.setTimeInMillis(time);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return calendar.getTimeInMillis();
    }
}
