package unnamed;

/**
 * The app's static check that R8 merged into this class; the copied spinner listener it shared the
 * class with is in SpinnerForwardingListenerLibraryCopy.
 */
public final class SpinnerForwardingListener {

    /**
     * A comment of exactly FUEL, ignoring case and surrounding spaces, marks an on-duty fueling
     * event (the same rule the event form applies before asking for a receipt picture).
     */
    public static boolean isSpecialComment(String comment) {
        return comment != null && comment.trim().equalsIgnoreCase("FUEL");
    }
}
