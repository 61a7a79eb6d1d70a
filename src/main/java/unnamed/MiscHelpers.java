package unnamed;

/**
 * String building helpers for toString methods.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /**
     * Starts a builder with the five parts appended in order, for the caller to finish.
     */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }
    /**
     * Starts a data class toString: the parts appended in order, the builder returned for the
     * remaining fields.
     */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder buildStringBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /**
     * Appends a value, a label, a value and a label to a data class toString.
     */
    public static void appendFields(StringBuilder builder, Object value, String label, Object value2, String label2) {
        builder.append(value);
        builder.append(label);
        builder.append(value2);
        builder.append(label2);
    }

    public static void appendStrings(StringBuilder builder, Object value, String label, Object value2, String label2) {
        appendFields(builder, value, label, value2, label2);
    }

    public static void appendBooleans(StringBuilder builder, boolean value, String label, boolean value2, String label2) {
        appendFields(builder, value, label, value2, label2);
    }

    /**
     * Appends the last fields and the closing text, and returns the finished string.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String label, Object value2, String end) {
        appendFields(builder, value, label, value2, end);
        return builder.toString();
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
