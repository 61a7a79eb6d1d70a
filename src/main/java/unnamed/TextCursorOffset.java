/*
 * Computes where a text selection handle should snap: to the start or end of the word under the
 * cursor. The word range is first clamped to a lazily computed line. The choice of end uses the
 * boundary offset, whether this is the start handle, and whether the selection is crossed. The
 * chosen offset is turned into an anchor through the operands.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class TextCursorOffset extends FunctionBase implements Function0 {

    // Fields
    public final int $cursorOffset;
    public final int $boundary;
    public final Operands $operands;
    public final ListenerHolder $selection;
    public final Lazy $lazyLine$delegate;

    public TextCursorOffset(final Operands $operands, final int $cursorOffset, final int $boundary, final ListenerHolder $selection, final Lazy $lazyLine$delegate) {
        super(0);
        this.$operands = $operands;
        this.$cursorOffset = $cursorOffset;
        this.$boundary = $boundary;
        this.$selection = $selection;
        this.$lazyLine$delegate = $lazyLine$delegate;
    }

    @Override
    public final Object invoke() {
        final Operands $operands = this.$operands;
        final TextLayoutInfo textLayoutInfo = (TextLayoutInfo) $operands.layout;
        // The line index comes from the lazy delegate, so it is computed on first use and then
        // reused.
        final int intValue = ((Number) this.$lazyLine$delegate.getValue()).intValue();
        final ListenerHolder $selection = this.$selection;
        final boolean startHandle = $selection.isStartHandle;
        final boolean crossed = $selection.getCrossStatus() == Affinity.CROSSED;
        final int $cursorOffset = this.$cursorOffset;
        // The word range is packed into one long, with the start in the high 32 bits and the end
        // in the low 32 bits.
        final long range = textLayoutInfo.getWordBoundary($cursorOffset);
        final ParagraphInfo paragraphs = textLayoutInfo.paragraphs;
        final int index = TextRangeConstants.ZERO;
        int startOffset = (int) (range >> 32);
        // If the word starts on another line, the start is moved to the start of the target line.
        // A line index at or past lineCount is clamped to the last line.
        if (paragraphs.getLineForOffset(startOffset) != intValue) {
            if (intValue >= paragraphs.lineCount) {
                startOffset = textLayoutInfo.getLineStart(paragraphs.lineCount - 1);
            } else {
                startOffset = textLayoutInfo.getLineStart(intValue);
            }
        }
        int endOffset = (int) (range & 4294967295L);
        // The end is clamped in the same way, using the line end of the target line, or of the
        // last line when the index is out of range.
        if (paragraphs.getLineForOffset(endOffset) != intValue) {
            if (intValue >= paragraphs.lineCount) {
                endOffset = paragraphs.getLineEnd(paragraphs.lineCount - 1, false);
            } else {
                endOffset = paragraphs.getLineEnd(intValue, false);
            }
        }
        final int $boundary = this.$boundary;
        int result;
        // A word edge equal to the boundary is never chosen; the opposite edge is taken instead.
        // For example, a word [5,10] with boundary 5 gives 10.
        if (startOffset == $boundary) {
            result = endOffset;
        } else if (endOffset == $boundary) {
            result = startOffset;
        } else if ((startHandle ^ crossed)) {
            if ($cursorOffset > endOffset) {
                result = endOffset;
            } else {
                result = startOffset;
            }
        } else if ($cursorOffset >= startOffset) {
            result = endOffset;
        } else {
            result = startOffset;
        }
        return $operands.selectionAnchor(result);
    }
}
