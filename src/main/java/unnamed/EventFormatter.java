package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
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

    /** The trailers of a JSON array ("number", "license", "odometer"), one row per line. */
    public static String formatTrailerList(JsonArray trailers, boolean withDetails) {
        return joinRows(trailers, true, withDetails, "\n");
    }

    /** The trailers of a JSON array on one line, separated by ", ". */
    public static String formatTrailerSingle(JsonArray trailers, boolean withDetails) {
        return joinRows(trailers, true, withDetails, ", ");
    }

    /** The shipping documents of a JSON array ("number", "from", "to"), one row per line. */
    public static String formatShippingList(JsonArray shippings, boolean withDetails) {
        return joinRows(shippings, false, withDetails, "\n");
    }

    /** The shipping documents of a JSON array on one line, separated by ", ". */
    public static String formatShippingSingle(JsonArray shippings, boolean withDetails) {
        return joinRows(shippings, false, withDetails, ", ");
    }

    /**
     * Row texts of the array's objects joined by the separator; without details a row is only the
     * number. Items that are not objects are left out.
     */
    private static String joinRows(JsonArray items, boolean trailers, boolean withDetails, String separator) {
        StringBuilder text = new StringBuilder();
        for (JsonElement element : items) {
            if (element == null || !element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            String number = member(item, "number");
            String row;
            if (!withDetails) {
                row = number.trim();
            } else if (trailers) {
                row = formatTrailerWithOdometer(number, member(item, "license"), member(item, "odometer"));
            } else {
                row = formatShipping(number, member(item, "from"), member(item, "to"));
            }
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(row);
        }
        return text.toString();
    }

    /**
     * A list text as numbers (kind 1) are kept: items split at commas, trimmed, blanks left out,
     * joined by ", "; null when none is left.
     */
    public static String normalize(String text) {
        return text == null ? null : formatListItems(1, Arrays.asList(text.split(",")));
    }

    /**
     * Trailers from the comma-separated numbers and licences of a report, paired by position; a
     * number without a licence at its place gets an empty licence, and blank numbers are left out.
     */
    public static ArrayList<SettingsVal.Trailer> zipValues(String numbers, String licenses) {
        ArrayList<SettingsVal.Trailer> trailers = new ArrayList<>();
        if (numbers == null) {
            return trailers;
        }
        String[] numberItems = numbers.split(",");
        String[] licenseItems = licenses == null ? new String[0] : licenses.split(",");
        for (int i = 0; i < numberItems.length; i++) {
            String number = numberItems[i].trim();
            if (number.isEmpty()) {
                continue;
            }
            SettingsVal.Trailer trailer = new SettingsVal.Trailer();
            trailer.setNumber(number);
            trailer.setLicense(i < licenseItems.length ? licenseItems[i].trim() : "");
            trailers.add(trailer);
        }
        return trailers;
    }

    /**
     * Trailers as one text joined by ", ": kind 3 gives each as number and licence (formatTrailer),
     * other kinds the numbers only.
     */
    public static String joinValues(int kind, List trailers) {
        StringBuilder text = new StringBuilder();
        for (Object item : trailers) {
            SettingsVal.Trailer trailer = (SettingsVal.Trailer) item;
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(kind == 3 ? formatTrailer(trailer.getNumber(), trailer.getLicense()) : trailer.getNumber());
        }
        return text.toString();
    }

    private static String member(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * The key a shipping document is listed under in the trailer/shipping dialog: its number, from
     * and to as formatShipping joins them, with the text "null" of an empty from or to left out
     * (the way TrailerShippingDialog builds its shipping keys).
     */
    public static String shippingKey(SettingsVal.Shipping shipping) {
        return formatShipping(shipping.getNumber(),
                shipping.getFrom().equals("null") ? "" : shipping.getFrom(),
                shipping.getTo().equals("null") ? "" : shipping.getTo());
    }
}
