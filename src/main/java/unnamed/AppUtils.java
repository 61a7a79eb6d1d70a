package unnamed;

/** Small helpers the app's screens share. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The text padded on the left with the pad character up to the given length. */
    public static String padLeft(String text, int length, char pad) {
        StringBuilder sb = new StringBuilder(Math.max(length, text.length()));
        for (int i = text.length(); i < length; i++) {
            sb.append(pad);
        }
        return sb.append(text).toString();
    }

    /** A separate copy of the event, so merging never changes the caller's instance. */
    public static eld.jalvomex.database.entity.EldEvent copy(eld.jalvomex.database.entity.EldEvent event) {
        return new eld.jalvomex.database.entity.EldEvent(event);
    }
}
