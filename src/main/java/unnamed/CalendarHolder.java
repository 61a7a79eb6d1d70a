/*
 * Wraps a Calendar; DEFAULT is built once at class load from Calendar.getInstance() and is shared
 * by all code that reads it.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarHolder {
    public static final CalendarHolder DEFAULT = new CalendarHolder(Calendar.getInstance());
    public final Calendar calendar;

    public CalendarHolder(Calendar calendar) {
        this.calendar = calendar;
    }
}
