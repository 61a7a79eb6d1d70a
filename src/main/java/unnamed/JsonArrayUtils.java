package unnamed;

/**
 * JSON-array text checks used when a status change is validated (trailers and shipping lists are
 * kept as JSON-array strings).
 */
public final class JsonArrayUtils {

    private JsonArrayUtils() {
    }

    /**
     * null, "" and "[]" all count as empty.
     */
    public static boolean isBlankOrEmptyArray(String str) {
        return str == null || str.length() == 0 || "[]".equals(str);
    }
}
