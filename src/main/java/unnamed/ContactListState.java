package unnamed;

/**
 * Load state with an optional payload; extra is kept only if it is a String or an Integer.
 */
public final class ContactListState {
    public final ResourceStatus type;
    public final Object value;
    public String text = null;
    public Integer number = null;

    public ContactListState(ResourceStatus loadState, Object obj, Object obj2) {
        this.type = loadState;
        this.value = obj;
        // Any other extra type is ignored, leaving both text and number null.
        if (obj2 != null) {
            if (obj2 instanceof String) {
                this.text = (String) obj2;
            } else if (obj2 instanceof Integer) {
                this.number = (Integer) obj2;
            }
        }
    }

    /** The payload; Kotlin callers read it as {@code data}. */
    public final Object getData() {
        return this.value;
    }

    /** The load status; Kotlin callers read it as {@code status}. */
    public final ResourceStatus getStatus() {
        return this.type;
    }
}
