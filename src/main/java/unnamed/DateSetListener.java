package unnamed;

/**
 * Receives the date picked in DatePickerDialogFragment; the month is one-based.
 */
public interface DateSetListener {
    void onDateSet(int year, int month, int dayOfMonth);
}
