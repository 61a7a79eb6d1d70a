package unnamed;

/**
 * Told the day a driver picks for an entry (month 0-based, as Calendar.MONTH), with the id of the
 * time zone the day is read in; the entry keeps its hour and minute.
 */
public interface DateTimeSelectListener {
    void onDateSelected(int year, int month, int day, String timezone);
}
