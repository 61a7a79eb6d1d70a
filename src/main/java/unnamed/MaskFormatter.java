/*
 * Input masks: each mode inserts separators into the raw text and returns the shown text together
 * with an object that maps offsets between raw and shown text. The three shared instances cover
 * modes 0 to 2. Any other mode checks the first two characters as a month and splits them from the
 * rest.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MaskFormatter implements Resolver {
    public final int mode;

    public static final MaskFormatter dashed = new MaskFormatter(0);
    public static final MaskFormatter spaced = new MaskFormatter(1);
    public static final MaskFormatter datePattern = new MaskFormatter(2);

    public MaskFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public final MaskedText resolve(AnnotatedText annotatedText) {
        int index;
        StringBuilder output;
        boolean isInvalidFirstChar = false;
        boolean isInvalidMonth = false;
        String annotatedTextString;
        boolean isInvalidFirstCharOrMonth;
        int indexOfZero;
        StringBuilder sb;
        SessionCloseObserver offsetMapping;

        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(annotatedText, "text");
                output = new StringBuilder();
                index = 0;
                for (char c : annotatedText.value.toCharArray()) {
                    output.append(c);
                    // After the third character a dash separator is inserted, so 1234567 becomes
                    // 123 - 4567. Exactly three characters leave a trailing separator.
                    if (index++ == 2) output.append(" - ");
                }
                return new MaskedText(new AnnotatedText(output.toString(), null, 6),
                        new ResourceDelegate(4));
            case 1:
                Intrinsics.checkNotNullParameter(annotatedText, "text");
                output = new StringBuilder();
                index = 0;
                for (char c : annotatedText.value.toCharArray()) {
                    output.append(c);
                    // A space follows every fourth character while the index is below 33, so
                    // 1234567890 becomes 1234 5678 90. Exactly eight characters leave a trailing
                    // space.
                    if (index % 4 == 3 && index < 33) output.append(" ");
                    index++;
                }
                return new MaskedText(new AnnotatedText(output.toString(), null, 6),
                        new LengthLimit(20));
            case 2:
                Intrinsics.checkNotNullParameter(annotatedText, "text");
                // Only a plus sign is prefixed, so 123 becomes +123.
                annotatedTextString = MiscHelpers.concatPair("+", annotatedText.value);
                return new MaskedText(new AnnotatedText(annotatedTextString, null, 6),
                        new PrefixLimit(13));
            default:
                Intrinsics.checkNotNullParameter(annotatedText, "text");
                annotatedTextString = annotatedText.value;

                // Blank text counts as starting with '0', so it is treated as valid.
                char firstChar = StringExtensions.isBlankText(annotatedText) ? '0' : annotatedTextString.charAt(0);
                if (firstChar != '0' && firstChar != '1') isInvalidFirstChar = true;
                // parseInt throws NumberFormatException if the leading pair is not numeric; a pair
                // such as 13 marks the month invalid.
                if (annotatedTextString.length() > 1 &&
                        Integer.parseInt(StringExtensions.takeFirst(2, annotatedTextString)) > 12)
                    isInvalidMonth = true;

                isInvalidFirstCharOrMonth = isInvalidFirstChar || isInvalidMonth;
                // An invalid start puts the separator after the first character, a valid one after
                // the second. For example, 0525 becomes 05 / 25, while 2525 becomes 2 / 525.
                indexOfZero = isInvalidFirstCharOrMonth ? 0 : 1;

                sb = new StringBuilder();
                index = 0;
                for (char c : annotatedTextString.toCharArray()) {
                    sb.append(c);
                    if (index++ == indexOfZero) sb.append(" / ");
                }
                String formatted = sb.toString();

                // offsets in the formatted text right after each digit
                ArrayList<Integer> digitEnds = new ArrayList<>();
                index = 0;
                // Each entry is the shown-text offset just after a digit; for 05 / 25 these are 1,
                // 2, 6 and 7.
                for (char c : formatted.toCharArray()) {
                    if (Character.isDigit(c)) digitEnds.add(index + 1);
                    index++;
                }
                // These offsets and a list holding 0 go through ListUtils helpers and are cut with
                // take at the formatted length before being passed to SessionCloseObserver.
                ArrayList digitOffsets = ListUtils.take(ListUtils.subtract(CollectionFactories.singletonListOf(0),
                        ListUtils.copyOf(digitEnds)), formatted.length());

                // positions of the inserted separator characters
                ArrayList<Integer> separatorPositions = new ArrayList<>();
                index = 0;
                for (char c : formatted.toCharArray()) {
                    // Every non-digit counts, including any non-digit the user typed; for 05 / 25
                    // the positions are 2, 3 and 4.
                    if (!Character.isDigit(c)) separatorPositions.add(index);
                    index++;
                }

                offsetMapping = new SessionCloseObserver(digitOffsets, separatorPositions);
                return new MaskedText(new AnnotatedText(formatted, null, 6), offsetMapping);
        }
    }
}
