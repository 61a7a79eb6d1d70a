/*
 * Holds an optional selected date and, when the class is first loaded, builds calendars for month
 * 0 of 1900 and month 11 of 2100, converts each to UTC and reads its time.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarBounds {
   public static final int UNSPECIFIED = 0;
   public Long selectedDate;

   static {
      long millis = MonthChangeEvent.of(1900, 0).timeInMillis;
      Calendar calendar = CalendarUtils2.getCalendar(null);
      calendar.setTimeInMillis(millis);
      CalendarUtils2.toUtc(calendar).getTimeInMillis();
      millis = MonthChangeEvent.of(2100, 11).timeInMillis;
      calendar = CalendarUtils2.getCalendar(null);
      calendar.setTimeInMillis(millis);
      CalendarUtils2.toUtc(calendar).getTimeInMillis();
   }
}
