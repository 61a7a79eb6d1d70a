/*
 * Formats text input for display by inserting spaces, and returns the new text paired with a
 * mapping object. The kind set by the chosen constructor picks the rule. Kind 0 groups characters
 * by the maximum length of a detected brand, or by a length held in state. Kind 1 fills a '#'
 * pattern from a SanitizedName. Kind 2 uppercases and splits after the third character for an
 * UppercaseFormat, and otherwise leaves the text as it is. The state field holds whichever object
 * the chosen rule needs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InputFormatter implements Resolver {

    public final int kind;
    public Object state;

    public InputFormatter(InputValidator format) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(format, "format");
        this.state = format;
    }

    public InputFormatter(SanitizedName sanitized) {
        this.kind = 1;
        this.state = sanitized;
    }

    /**
     * state starts as null here, so the length comes from the detected brand unless state is
     * assigned later.
     */
    public InputFormatter() {
        this.kind = 0;
    }

    // Inserts a space after every fourth character of the first sixteen
    public static FormattedText formatGroupedText(AnnotatedText text) {
        String concatenated = "";
        int length = text.text.length();
        for (int i = 0; i < length; i++) {
            concatenated = concatenated + text.text.charAt(i);
            // Spaces follow indices 3, 7 and 11, so 1234567890123456 becomes 1234 5678 9012 3456;
            // characters after the sixteenth are added without spaces.
            if (i % 4 == 3 && i < 15) {
                concatenated = concatenated + " ";
            }
        }
        // ResourceDelegate of kind 11 is the mapping object paired with the grouped text.
        ResourceDelegate delegate = new ResourceDelegate(11);
        return new FormattedText(new AnnotatedText(concatenated, (List) null, 6), delegate);
    }

    @Override
    public final FormattedText resolve(AnnotatedText text) {
        FormattedText ret;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(text, "text");

                String input = text.text;
                // A brand is only picked when exactly one matches the input
                EntityHolder brand;
                if (input != null && !StringExtensions.isBlank(input)) {
                    ArrayList matches = ResourceDelegate.possibleBrands(input);
                    List single = matches;
                    if (matches.size() != 1) {
                        single = null;
                    }
                    // Zero matches or several matches fall back to EntityHolder.Unknown, and so
                    // does a null or blank input.
                    brand = (EntityHolder) CollectionUtils.first(single == null ? SnapshotStateListKt.listOf(EntityHolder.Unknown) : single);
                } else {
                    brand = EntityHolder.Unknown;
                }

                Integer forceMaxLength = (Integer) this.state;
                // A non-null state takes precedence over the brand's maximum length.
                int length = forceMaxLength != null ? forceMaxLength : brand.getMaxLength(input);

                // Length 16 and any length not listed here both use the four-by-four grouping.
                switch (length) {
                    case 16:
                        ret = formatGroupedText(text);
                        break;
                    case 19:
                        String concatenated = "";
                        int length2 = input.length();
                        for (int i = 0; i < length2; i++) {
                            concatenated = concatenated + input.charAt(i);
                            // A space follows every fourth character up to index 15, so a
                            // 19-character input such as 1234567890123456789 becomes 1234 5678
                            // 9012 3456 789.
                            if (i % 4 == 3 && i < 19) {
                                concatenated = concatenated + " ";
                            }
                        }
                        EldEventMapper eventMapper = new EldEventMapper(12);
                        ret = new FormattedText(new AnnotatedText(concatenated, (List) null, 6), eventMapper);
                        break;
                    case 14:
                    case 15:
                        String concatenated2 = "";
                        int length3 = input.length();
                        for (int i2 = 0; i2 < length3; i2++) {
                            concatenated2 = concatenated2 + input.charAt(i2);
                            // Spaces follow the 4th and 10th characters, so 123456789012345
                            // becomes 1234 567890 12345.
                            if (i2 == 3 || i2 == 9) {
                                concatenated2 = concatenated2 + " ";
                            }
                        }
                        CompatHelper compat = new CompatHelper(11);
                        ret = new FormattedText(new AnnotatedText(concatenated2, (List) null, 6), compat);
                        break;
                    default:
                        ret = formatGroupedText(text);
                }
            }
            break;
            case 1: {
                Intrinsics.checkNotNullParameter(text, "text");

                SanitizedName sanitized = (SanitizedName) this.state;
                String input2 = text.text;

                Intrinsics.checkNotNullParameter(input2, "filteredInput");
                StringBuilder formatted = new StringBuilder();
                int index = 0;
                // Characters in the pattern other than '#' are copied as they are, and copying
                // stops once the input runs out; for example, pattern (###) ### with input 12
                // gives (12.
                String pattern = sanitized.source.pattern;

                // Each '#' in the pattern takes the next input character
                for (int i = 0; i < pattern.length(); i++) {
                    char currentChar = pattern.charAt(i);
                    if (index < input2.length()) {
                        if (currentChar == '#') {
                            currentChar = input2.charAt(index);
                            index++;
                        }
                        formatted.append(currentChar);
                    }
                }
                // Input left over after the pattern's '#' slots are used up is appended after a
                // single space, so pattern ## with input 1234 gives 12 34.
                if (index < input2.length()) {
                    formatted.append(' ');
                    String subString = input2.substring(index);
                    Intrinsics.checkNotNullExpressionValue(subString, "this as java.lang.String).substring(startIndex)");
                    char[] charArray = subString.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                    formatted.append(charArray);
                }
                String result = formatted.toString();
                Intrinsics.checkNotNullExpressionValue(result, "formatted.toString()");

                // The mapping object receives the SanitizedName that held the pattern used here.
                return new FormattedText(new AnnotatedText(result, (List) null, 6), new MultiTypeHolder(17, sanitized));
            }
            default: {
                Intrinsics.checkNotNullParameter(text, "text");
                String inputString = text.text;
                InputValidator formatType = (InputValidator) this.state;

                // For example, ab1cd becomes AB1 CD; a three-character input ends with a trailing
                // space.
                if (formatType instanceof UppercaseFormat) {
                    String concatenated3 = "";
                    int length5 = inputString.length();
                    for (int i3 = 0; i3 < length5; i3++) {
                        concatenated3 = concatenated3 + Character.toUpperCase(inputString.charAt(i3));
                        if (i3 == 2) {
                            concatenated3 = StringUtils2.concat(concatenated3, " ");
                        }
                    }
                    AppResourceHelper helper = new AppResourceHelper(15);
                    ret = new FormattedText(new AnnotatedText(concatenated3, (List) null, 6), helper);
                } else {
                    // Any other format returns the original text with IdentityMapping, so
                    // character positions are unchanged.
                    ret = new FormattedText(text, IdentityMapping.INSTANCE);
                }
            }
            break;
        }
        return ret;
    }
}
