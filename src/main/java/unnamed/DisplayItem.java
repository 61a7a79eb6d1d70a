package unnamed;

/**
 * Base of the rows shown in the log and unidentified-records lists (event rows, driver headers,
 * operation-zone changes, tracked events). Each row tells its row type and its timestamp; the list
 * code marks rows as first event and flagged while it builds the list.
 */
public abstract class DisplayItem {
    public String token;
    public boolean firstEvent;
    public boolean flagged;
    public boolean flagEnd;
    /** The View visibility (VISIBLE or INVISIBLE) of the row's edit control in the log editor. */
    public int visibility;
    /** True when the edit control is shown (visibility is VISIBLE). */
    public boolean visible;
    /** True when the row may be picked in the log editor. */
    public boolean selectable;
    /** True when the row opens the event editor. */
    public boolean editable;
    /** The time shown on the row. */
    public String timeText;

    public DisplayItem() {
    }

    /**
     * defaults is the mask of arguments left at their default: bit 0 set leaves the token unset.
     */
    public DisplayItem(String token, int defaults) {
        if ((defaults & 1) == 0) {
            this.token = token;
        }
    }

    public abstract int getRecordType();

    public abstract long getTimestamp();

    /** Sets the time shown on the row. */
    public void setText(String text) {
        this.timeText = text;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
