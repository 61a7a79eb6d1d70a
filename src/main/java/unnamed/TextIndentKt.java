/*
 * Kotlin-style text helpers that split a string into lines and rebuild it. trimIndent finds the
 * smallest leading-whitespace width among non-blank lines and passes each kept line through
 * prefixLine with that width. trimMargin keeps the text after a pipe that follows leading
 * whitespace. Both trimming methods collect lines the same way and drop a blank first or last
 * line. They then join the rest into a builder presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextIndentKt extends CollectionUtils2 {

    /**
     * The pieces are joined with \n, so the output uses \n as separator whatever the input used.
     */
    public static String prependIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        IterableWrapper wrapped = new IterableWrapper(5, str);
        SequenceBuilder0 sequenceBuilder0 = new SequenceBuilder0("    ", 6);
        return SequenceJoining.joinToString(new MappedIterable(wrapped, sequenceBuilder0, 2), "\n");
    }

    /**
     * The indent width is the smallest one among the non-blank lines. Only a blank
     * first or last line is dropped.
     */
    public static String trimIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Zero lines give the shared empty list and exactly one gives a single-element list, so an
        // ArrayList is built only for two or more.
        LineIterator lineIterator = new LineIterator(str);
        List lines;
        if (!lineIterator.hasNext()) {
            lines = EmptyListHolder.INSTANCE;
        } else {
            Object first = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = CollectionHelpers.listOf(first);
            } else {
                ArrayList collected = new ArrayList();
                collected.add(first);
                while (lineIterator.hasNext()) {
                    collected.add(lineIterator.next());
                }
                lines = collected;
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator linesIterator = lines.iterator();
        while (linesIterator.hasNext()) {
            Object next = linesIterator.next();
            // Only non-blank lines count toward the minimum indent, so an empty middle line does
            // not force the width to zero.
            if (!StringExtensions.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt2.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int length = str2.length();
            int i = 0;
            // Finds the first non-whitespace index; if there is none, the line's full length
            // counts as its indent.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (!JsonUtils.isWhitespace(str2.charAt(i))) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        // Example: lines indented by 4 and 2 spaces give a width of 2. With no non-blank lines the
        // width is 0.
        Integer num = arrayList2.isEmpty() ? null : (Integer) Collections.min(arrayList2);
        int intValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        lines.size();
        int lastIndex = CollectionHelpers.lastIndex(lines);
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        for (Object obj : lines) {
            int i3 = i2 + 1;
            // Guards against the running index overflowing past Integer.MAX_VALUE on an extremely
            // long list.
            if (i2 < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj;
            // A blank line at index 0 or the last index is dropped. Every other line, blank or
            // not, is passed with the indent width to prefixLine.
            if (!(i2 == 0 || i2 == lastIndex) || !StringExtensions.isBlank(str3)) {
                str3 = StringExtensions.prefixLine(intValue, str3);
            } else {
                str3 = null;
            }
            if (str3 != null) {
                arrayList3.add(str3);
            }
            i2 = i3;
        }
        StringBuilder sb = new StringBuilder(length2);
        ListUtils.joinTo(arrayList3, sb, null, 124);
        return sb.toString();
    }

    public static String trimMargin(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The prefix is fixed to a pipe, which is not blank, so this check never throws.
        String str2 = "|";
        if (StringExtensions.isBlank(str2)) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        LineIterator lineIterator = new LineIterator(str);
        List lines;
        if (!lineIterator.hasNext()) {
            lines = EmptyListHolder.INSTANCE;
        } else {
            Object first = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = CollectionHelpers.listOf(first);
            } else {
                ArrayList collected = new ArrayList();
                collected.add(first);
                while (lineIterator.hasNext()) {
                    collected.add(lineIterator.next());
                }
                lines = collected;
            }
        }
        int length2 = str.length();
        lines.size();
        int lastIndex = CollectionHelpers.lastIndex(lines);
        ArrayList arrayList = new ArrayList();
        Iterator linesIterator = lines.iterator();
        int i = 0;
        while (linesIterator.hasNext()) {
            Object next = linesIterator.next();
            if (i < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            String line = (String) next;
            String str3 = null;
            // As in trimIndent, a blank first or last line is dropped and every other line is
            // checked for the margin.
            if (!(i == 0 || i == lastIndex) || !StringExtensions.isBlank(line)) {
                int length = line.length();
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        i2 = -1;
                        break;
                    }
                    if (!JsonUtils.isWhitespace(line.charAt(i2))) {
                        break;
                    }
                    i2++;
                }
                // When the pipe sits at the first non-whitespace index, only the text after it is
                // kept, e.g. "   |foo" becomes "foo". Lines without it, including all-whitespace
                // ones, are kept unchanged.
                if (i2 != -1 && StringPrefixes.startsWith(i2, line, str2, false)) {
                    str3 = line.substring(str2.length() + i2);
                    Intrinsics.checkNotNullExpressionValue(str3, "substring(...)");
                }
                if (str3 == null) {
                    str3 = line;
                }
            }
            if (str3 != null) {
                arrayList.add(str3);
            }
            i++;
        }
        StringBuilder sb = new StringBuilder(length2);
        ListUtils.joinTo(arrayList, sb, null, 124);
        return sb.toString();
    }
}
