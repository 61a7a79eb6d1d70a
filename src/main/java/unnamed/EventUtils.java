package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Helpers on ELD events and the data they carry.
 */
public final class EventUtils {

    private EventUtils() {
    }

    /**
     * The numbers and the licences of the given trailers, position by position, so the two lists
     * stay aligned (a trailer without a licence gives an empty one).
     */
    public static Pair<List<String>, List<String>> summarizeTrailers(List trailers) {
        List<String> numbers = new ArrayList<>();
        List<String> licenses = new ArrayList<>();
        for (Object item : trailers) {
            SettingsVal.Trailer trailer = (SettingsVal.Trailer) item;
            if (trailer == null || trailer.getNumber() == null || trailer.getNumber().isEmpty()) {
                continue;
            }
            numbers.add(trailer.getNumber());
            licenses.add("null".equals(trailer.getLicense()) ? "" : trailer.getLicense());
        }
        return new Pair<>(numbers, licenses);
    }
}
