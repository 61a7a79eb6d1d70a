/*
 * Compose content lambda that draws text and shortens it with an ellipsis in the middle when the
 * laid-out text is wider than availableWidth. invoke measures characters through the
 * TextLayoutHolder in layoutInput.value and builds the short form from whole words taken
 * alternately off the start and the end. It remembers the result in a replaceable group keyed on
 * text, ellipsis and that layout, then passes it with the style fields to TextComponents.text.
 * layoutInput must already hold a layout when invoke runs, since every box lookup requires it
 * non-null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextWrapLayout extends FunctionBase implements Function2 {
    /**
     * Converted to a float by IntrinsicsUtil.toFloatValue before it is compared with character box
     * edges.
     */
    public final long availableWidth;

    public final int changedFlags;

    public final int overflowCount;

    public final String text;
    public final long fontSize;
    public final long lineHeight;
    public final DefaultProcessSettings lineStyle;
    public final int maxLines;
    /**
     * Increasing end offsets of the words: a word's length is its entry minus the previous one,
     * and the first word's length is its own entry, so [4, 10, 15] means words of 4, 6 and 5
     * characters.
     */
    public final ArrayList wordBreaks;
    public final FlowState layoutInput;

    public final String ellipsis;
    public final long letterSpacing;
    public final boolean softWrap;
    public final Function1 fontFamily;
    public final long color;


    public TextWrapLayout(
            String text,
            String ellipsis,
            FlowState layoutInput,
            int changedFlags,
            long color,
            long fontSize,
            long letterSpacing,
            long lineHeight,
            boolean softWrap,
            Function1 fontFamily, DefaultProcessSettings lineStyle,
            int maxLines,
            long availableWidth,
            int overflowCount,
            ArrayList wordBreaks
    ) {
        super(2);
        this.text = text;

        this.ellipsis = ellipsis;
        this.layoutInput = layoutInput;

        this.changedFlags = changedFlags;

        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;

        this.lineHeight = lineHeight;


        this.softWrap = softWrap;
        this.fontFamily = fontFamily;

        this.lineStyle = lineStyle;
        this.maxLines = maxLines;
        this.availableWidth = availableWidth;
        this.overflowCount = overflowCount;
        this.wordBreaks = wordBreaks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // For the flag pattern tested here, a skipping composer skips the whole group and the
        // previous output stays.
        if ((changed & 11) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }


        FlowState layoutState = this.layoutInput;
        Object layoutValue = layoutState.value;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // end(false) below closes this group; no return statement lies between the two calls.
        composerImpl.startReplaceableGroup(1618982084);
        String displayText = this.text;
        // The short text is recomputed only when text, ellipsis or the layout object changed, or
        // when nothing is remembered yet; otherwise the stored string is reused.
        boolean invalid = composerImpl.changed(displayText);
        invalid |= composerImpl.changed(this.ellipsis);
        invalid |= composerImpl.changed(layoutValue);
        Object remembered = composerImpl.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            Object holder = layoutState.value;
            Intrinsics.checkNotNull(holder);
            // Fit test: the right edge of the last character is compared with availableWidth, and
            // text that fits is shown unchanged.
            float lastRight = ((TextLayoutHolder) holder).getBoundingBox(StringExtensions.lastIndex(displayText)).right;
            long width = this.availableWidth;
            // Too wide: keep whole words from the start and the end, joined by the ellipsis.
            if (!(lastRight <= IntrinsicsUtil.toFloatValue(width))) {
                holder = layoutState.value;
                Intrinsics.checkNotNull(holder);
                Rect4f ellipsisBox = ((TextLayoutHolder) holder).getBoundingBox(StringExtensions.lastIndex(displayText) + 1);
                // Room is reserved from the box just past the text; for example, availableWidth
                // 200, a box 8 wide and overflowCount 3 reserve 24, leaving maxWidth 176 for head
                // and tail.
                float ellipsisWidth = (ellipsisBox.right - ellipsisBox.left) * (float) this.overflowCount;
                float maxWidth = IntrinsicsUtil.toFloatValue(width) - ellipsisWidth;
                int endIndex = StringExtensions.lastIndex(displayText);
                ArrayList wordBreaks = this.wordBreaks;
                int tailWord = CollectionsKt.lastIndexOf(wordBreaks);
                ArrayList headChars = new ArrayList();
                ArrayList tailChars = new ArrayList();
                int size = wordBreaks.size();
                float headWidth = 0.0F;
                float tailWidth = 0.0F;
                int startIndex = 0;
                int headWord = 0;
                wordLoop:
                for (int step = 0; step < size && startIndex < endIndex; ++step) {
                    Object startHolder = layoutState.value;
                    Intrinsics.checkNotNull(startHolder);
                    Rect4f startBox = ((TextLayoutHolder) startHolder).getBoundingBox(startIndex);
                    Object endHolder = layoutState.value;
                    Intrinsics.checkNotNull(endHolder);
                    Rect4f endBox = ((TextLayoutHolder) endHolder).getBoundingBox(endIndex);
                    // The head gets the next word when it is no wider than the tail and one more
                    // of its characters still fits, so ties go to the head. The check uses only
                    // the next character's width, not the whole word's.
                    if (!(headWidth <= tailWidth)
                            || !(startBox.right - startBox.left + headWidth + tailWidth <= maxWidth)) {
                        // Otherwise the tail gets a word when it is no wider than the head and its
                        // next character fits; if neither side qualifies, the loop ends at the
                        // break below.
                        if (headWidth >= tailWidth && endBox.right - endBox.left + (headWidth + tailWidth) <= maxWidth) {
                            int wordEnd = ((Number) wordBreaks.get(tailWord)).intValue();
                            int previousWord = tailWord - 1;
                            int tailLength = wordEnd - ((Number) wordBreaks.get(previousWord)).intValue();
                            ArrayList tailWordChars = new ArrayList();
                            int charCount = 0;
                            // Characters are taken right to left from endIndex and inserted at the
                            // front, so tailWordChars stays in reading order.
                            while (true) {
                                if (charCount >= tailLength) {
                                    // The word is kept only if the total still fits; its width
                                    // stays added either way, so after an overflow neither side
                                    // passes the next check and the loop ends.
                                    if (headWidth + tailWidth <= maxWidth) {
                                        tailChars.addAll(0, tailWordChars);
                                        tailWord = previousWord;
                                    }
                                    continue wordLoop;
                                }
                                Object outcome;
                                try {
                                    tailWordChars.add(0, Character.valueOf(displayText.charAt(endIndex)));
                                    Object charHolder = layoutState.value;
                                    Intrinsics.checkNotNull(charHolder);
                                    Rect4f charBox = ((TextLayoutHolder) charHolder).getBoundingBox(endIndex);
                                    float right = charBox.right;
                                    float left = charBox.left;
                                    endIndex--;
                                    tailWidth = right - left + tailWidth;
                                    outcome = Unit.INSTANCE;
                                } catch (Throwable e) {
                                    outcome = ResultKt.createFailure(e);
                                }
                                // A failed character lookup, such as charAt past the string,
                                // breaks out of this loop and then out of the word loop instead of
                                // throwing.
                                if (Result.exceptionOrNull(outcome) != null) {
                                    break;
                                }
                                charCount++;
                            }
                        }
                        break;
                    }
                    // Example: with 10-wide characters, maxWidth 100 and wordBreaks [4, 10, 15],
                    // the first pass takes the 4-character first word for a headWidth of 40; in
                    // the next pass the head is wider, so the tail side is tried.
                    int headLength = headWord == 0 ? ((Number) wordBreaks.get(headWord)).intValue()
                            : ((Number) wordBreaks.get(headWord)).intValue()
                                    - ((Number) wordBreaks.get(headWord - 1)).intValue();
                    ArrayList headWordChars = new ArrayList();
                    for (int charCount = 0; charCount < headLength; charCount++) {
                        Object outcome;
                        try {
                            headWordChars.add(Character.valueOf(displayText.charAt(startIndex)));
                            Object charHolder = layoutState.value;
                            Intrinsics.checkNotNull(charHolder);
                            Rect4f charBox = ((TextLayoutHolder) charHolder).getBoundingBox(startIndex);
                            float right = charBox.right;
                            float left = charBox.left;
                            startIndex++;
                            headWidth = right - left + headWidth;
                            outcome = Unit.INSTANCE;
                        } catch (Throwable e) {
                            outcome = ResultKt.createFailure(e);
                        }
                        if (Result.exceptionOrNull(outcome) != null) {
                            break wordLoop;
                        }
                    }
                    // As on the tail side, a word that overflows is dropped but its width stays
                    // counted.
                    if (headWidth + tailWidth <= maxWidth) {
                        headChars.addAll(headWordChars);
                        headWord++;
                    }
                }
                // The head characters, the ellipsis and the tail characters are joined in that
                // order, each list with no separator.
                displayText = StringUtils.joinWithEllipsis(ListUtils.joinToString(headChars, "", null, null, null, 62),
                        this.ellipsis, ListUtils.joinToString(tailChars, "", null, null, null, 62));
            }
            composerImpl.updateRememberedValue(displayText);
            remembered = displayText;
        }

        composerImpl.end(false);
        String shownText = (String) remembered;
        int maxLines = this.maxLines;
        int shiftedMaxLines = maxLines << 9;
        // The remembered string is drawn, not this.text; maxLines reaches this call only through
        // the bit arithmetic of the second flag argument.
        TextComponents.text(shownText, null, this.color, this.fontSize, null, null, this.letterSpacing, null,
                this.lineHeight, 0, this.softWrap, 1, 0, this.fontFamily, this.lineStyle, composerImpl,
                this.changedFlags & 2147483520,
                maxLines & 14 | 3072 | maxLines << 3 & 896 | shiftedMaxLines & 458752 | shiftedMaxLines & 3670016, 18434);
        return Unit.INSTANCE;
    }
}
