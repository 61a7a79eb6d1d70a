package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Text forms of the lists an event or inspection report carries. Kind 1 is the trailer numbers,
 * kind 2 their licences.
 */
public final class EventFormatter {

    private EventFormatter() {
    }

    /** The numbers (kind 1) or licences (kind 2) of a trailer summary as one text. */
    public static String formatCode(int kind, Pair<List<String>, List<String>> trailers) {
        return formatListItems(kind, kind == 1 ? trailers.getFirst() : trailers.getSecond());
    }

    /**
     * The items joined by ", " in their order, or null when there are none. Licences (kind 2) keep
     * their place even when empty, so they stay aligned with the numbers; empty numbers are left
     * out.
     */
    public static String formatListItems(int kind, List<String> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        boolean first = true;
        for (String item : items) {
            boolean blank = item == null || item.trim().isEmpty();
            if (blank && kind == 1) {
                continue;
            }
            if (!first) {
                text.append(", ");
            }
            text.append(blank ? "" : item.trim());
            first = false;
        }
        return first ? null : text.toString();
    }

    /** Row text of a trailer in the editor mode: the number, then the licence in parentheses when given. */
    public static String formatTrailer(String number, String license) {
        StringBuilder text = new StringBuilder(number == null ? "" : number.trim());
        if (license != null && !license.trim().isEmpty()) {
            text.append(" (").append(license.trim()).append(')');
        }
        return text.toString();
    }

    /** Row text of a trailer: as formatTrailer, then the odometer after " - " when given. */
    public static String formatTrailerWithOdometer(String number, String license, String odometer) {
        String text = formatTrailer(number, license);
        if (odometer != null && !odometer.trim().isEmpty()) {
            text = text + " - " + odometer.trim();
        }
        return text;
    }

    /** Row text of a shipping document: the number, then "from -> to" in parentheses when either is given. */
    public static String formatShipping(String number, String from, String to) {
        StringBuilder text = new StringBuilder(number == null ? "" : number.trim());
        String start = from == null ? "" : from.trim();
        String end = to == null ? "" : to.trim();
        if (!start.isEmpty() || !end.isEmpty()) {
            text.append(" (").append(start).append(" -> ").append(end).append(')');
        }
        return text.toString();
    }
}
