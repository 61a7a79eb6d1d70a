/*
 * Compares two pairs by parsing each first element as a day; the second element plays no part.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

import kotlin.Pair;

/**
 * Orders the certification page's days, pairs keyed "dd-MMM-yy", by date, the oldest first.
 */
public final class CertificationDayComparator implements Comparator<Pair> {
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);

    @Override
    public int compare(Pair a, Pair b) {
        try {
            return dayFormat.parse((String) a.getFirst()).compareTo(dayFormat.parse((String) b.getFirst()));
        } catch (ParseException e) {
            // If either key fails to parse, both are compared as text instead. A first element
            // that is not a String throws ClassCastException, which is not caught.
            return ((String) a.getFirst()).compareTo((String) b.getFirst());
        }
    }
}
