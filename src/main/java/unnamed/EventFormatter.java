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
}
