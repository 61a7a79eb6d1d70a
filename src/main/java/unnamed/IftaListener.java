package unnamed;

/**
 * The fuel purchase screen as its date dialog sees it: the picked date, with the dialog's tag.
 */
public interface IftaListener {
    void onDateSet(int year, int month, int day, String tag);
}
