package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers the app calls, over Kotlin's string functions: blank checks, trimming, searching
 * and cutting.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** The text after the last delimiter, or missing when there is no delimiter. */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String afterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The last index of part in text, searching the whole text case-sensitively; -1 when absent. */
    public static int lastIndexOf(int unusedMask, String text, String part) {
        return text.lastIndexOf(part);
    }

    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    /** Splits the text at each delimiter, case-sensitively, with no limit on the parts. */
    public static List<String> split(CharSequence text, String[] delimiters, int unusedMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The first character; the text must not be empty. */
    public static char extractNumber(CharSequence text) {
        return StringsKt.first(text);
    }

    /** The characters shown in place of each hidden character of a password. */
    public static char[] toMaskChars(String mask) {
        return mask.toCharArray();
    }

    public static char[] toMask(String mask) {
        return mask.toCharArray();
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    public static int indexOf(String text, String part, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** The first count characters (all of them when the text is shorter). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** true or false for exactly "true" or "false", otherwise null. */
    public static Boolean toBooleanOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
