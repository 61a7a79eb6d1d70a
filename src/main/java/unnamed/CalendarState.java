package unnamed;

import java.util.Locale;
import java.util.TimeZone;

/**
 * What the inspection form's date and time view shows: the driver's zone, clock format and locale,
 * the report time and the range it may be moved in. InspectionReportEditor.buildDisplayConfig
 * fills it and InspectionReportObserver applies it to the view.
 */
public final class CalendarState {
    public TimeZone timeZone;
    public boolean is24Hour;
    public Locale locale;
    public long timeMillis;
    public long minMillis;
    public long maxMillis;
}
