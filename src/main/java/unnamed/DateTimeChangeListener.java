package unnamed;

/**
 * Told when the user picks a new date or time in a date/time view: the picked instant in
 * milliseconds, then its year, month (Calendar.MONTH, 0-based), day of month, hour and minute.
 */
public interface DateTimeChangeListener {
    void onDateTimeChanged(long timeMillis, int year, int month, int dayOfMonth, int hour, int minute);

    /**
     * The form the date/time views call, which also passes the day of week (Calendar.DAY_OF_WEEK).
     * No listener uses the day of week, so this hands the rest to the six-value form.
     */
    default void onDateTimeChanged(long timeMillis, int year, int month, int dayOfMonth, int hour, int minute, int dayOfWeek) {
        onDateTimeChanged(timeMillis, year, month, dayOfMonth, hour, minute);
    }
}
