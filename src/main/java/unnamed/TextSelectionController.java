/*
 * Computes cursor and selection moves for a text field: word and line boundaries, vertical moves
 * by line or by page, and search-match jumps. Offsets pass through offsetMapping between the
 * original text and the transformed text the layout uses, and results are mapped back before being
 * stored. The selection is a packed long with the start in the high 32 bits and the end, which
 * serves as the cursor, in the low 32 bits. Within this class only updateSelection and
 * extendSelection change it after construction. goalX in the shared SelectionHolder keeps the
 * horizontal target across line moves, and the search, word and line-edge moves clear it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextSelectionController {
    public final AnnotatedText annotatedText;
    /**
     * Selection as it was when the controller was built; extendSelection keeps its start.
     */
    public final long initialSelection;
    /**
     * Null when no layout result was given; getLineEndOffset, getLineStartOffset and the word
     * boundary methods then return null.
     */
    public final TextLayoutHolder textLayout;
    public final OffsetMapping offsetMapping;
    public final SelectionHolder selectionState;
    /**
     * Same text object as annotatedText; the length checks and searches read this copy.
     */
    public final AnnotatedText visualText;
    public final EditOperation textFieldValue;
    public final LayoutResultProxy layoutResult;
    public long selection;

    public TextSelectionController(EditOperation textFieldValue, OffsetMapping offsetMapping, LayoutResultProxy layoutResult, SelectionHolder selectionState) {
        AnnotatedText annotatedText = textFieldValue.annotatedText;
        long initial = textFieldValue.initialSelection;
        final TextLayoutHolder textLayout = layoutResult != null ? layoutResult.textLayout : null;
        this.annotatedText = annotatedText;
        this.initialSelection = initial;
        this.textLayout = textLayout;
        this.offsetMapping = offsetMapping;
        this.selectionState = selectionState;
        this.selection = initial;
        this.visualText = annotatedText;
        this.textFieldValue = textFieldValue;
        this.layoutResult = layoutResult;
    }

    /**
     * A collapsed selection asks the provider for one command and wraps it in a single-item list,
     * or returns null if the provider gives none. Any other selection yields two commands: commit
     * empty text, then put the cursor at the selection's smaller end.
     */
    public final List getHighlights(SelectionCallback provider) {
        if (SelectionOffsets.isCollapsed(this.selection)) {
            EditCommand editCommand = (EditCommand) provider.invoke(this);
            if (editCommand != null) {
                return ListUtils.singletonList2(editCommand);
            }
            return null;
        }
        return ListUtils.listOfVarargs(new EditCommand[]{new CommitTextCommand("", 0), new SetSelectionCommand(SelectionOffsets.min(this.selection), SelectionOffsets.min(this.selection))});
    }

    public final Integer getLineEndOffset() {
        TextLayoutHolder layout = this.textLayout;
        if (layout != null) {
            ParagraphLayout paragraph = layout.layoutResult;
            OffsetMapping mapping = this.offsetMapping;
            // The larger end of the selection decides the line, so a selection spanning lines
            // moves to the end of its last line.
            int lineForOffset = paragraph.getLineForOffset(mapping.originalToTransformed(SelectionOffsets.max(this.selection)));
            return Integer.valueOf(mapping.transformedToOriginal(paragraph.getLineEnd(lineForOffset, true)));
        }
        return null;
    }

    public final Integer getLineStartOffset() {
        TextLayoutHolder layout = this.textLayout;
        if (layout != null) {
            // Uses the smaller end of the selection, the mirror of getLineEndOffset.
            int originalToTransformed = this.offsetMapping.originalToTransformed(SelectionOffsets.min(this.selection));
            return Integer.valueOf(this.offsetMapping.transformedToOriginal(layout.getLineStart(layout.layoutResult.getLineForOffset(originalToTransformed))));
        }
        return null;
    }

    /**
     * Scans forward from the cursor until a word ends past it. For example, with the cursor at 3
     * and word bounds 3 to 5 there, 5 is mapped back and returned. If the word ends at or before
     * the cursor, the scan moves on by one index. Reaching the text length returns that length
     * unmapped.
     */
    public final Integer getNextWordBoundary() {
        int length;
        TextLayoutHolder layout = this.textLayout;
        if (layout != null) {
            int cursorOffset = getCursorOffset();
            while (true) {
                if (cursorOffset >= this.annotatedText.text.length()) {
                    length = this.annotatedText.text.length();
                    break;
                }
                // The lookup index stays at most the last character index, so bounds are never
                // asked for past the text.
                int lastIndex = this.visualText.text.length() - 1;
                if (cursorOffset <= lastIndex) {
                    lastIndex = cursorOffset;
                }
                long wordBoundsAt = layout.getWordBoundsAt(lastIndex);
                // Word bounds are packed with the start in the high 32 bits and the end in the low
                // 32 bits.
                int wordEnd = (int) (wordBoundsAt & 4294967295L);
                if (wordEnd > cursorOffset) {
                    length = this.offsetMapping.transformedToOriginal(wordEnd);
                    break;
                }
                cursorOffset++;
            }
            return Integer.valueOf(length);
        }
        return null;
    }

    /**
     * Mirror of getNextWordBoundary: steps back until a word starts before the cursor, and returns
     * 0 once the cursor reaches 0.
     */
    public final Integer getPreviousWordBoundary() {
        int offset;
        TextLayoutHolder layout = this.textLayout;
        if (layout != null) {
            int cursorOffset = getCursorOffset();
            while (true) {
                if (cursorOffset <= 0) {
                    offset = 0;
                    break;
                }
                int lastIndex = this.visualText.text.length() - 1;
                if (cursorOffset <= lastIndex) {
                    lastIndex = cursorOffset;
                }
                long wordBoundsAt = layout.getWordBoundsAt(lastIndex);
                int wordStart = (int) (wordBoundsAt >> 32);
                if (wordStart < cursorOffset) {
                    offset = this.offsetMapping.transformedToOriginal(wordStart);
                    break;
                }
                cursorOffset--;
            }
            return Integer.valueOf(offset);
        }
        return null;
    }

    /**
     * Returns true unless the layout reports Rtl at the cursor, including when there is no layout;
     * the search and line moves branch on this result.
     */
    public final boolean isRtlAtCursor() {
        TextLayoutHolder layout = this.textLayout;
        return (layout != null ? layout.getParagraphDirection(getCursorOffset()) : null) != Direction.Rtl;
    }

    public final int getOffsetByLine(TextLayoutHolder textLayoutHolder, int lineDelta) {
        int cursorOffset = getCursorOffset();
        SelectionHolder selectionHolder = this.selectionState;
        if (selectionHolder.goalX == null) {
            selectionHolder.goalX = Float.valueOf(textLayoutHolder.getBoundingBox(cursorOffset).x);
        }
        ParagraphLayout paragraphInfo = textLayoutHolder.layoutResult;
        int lineForOffset = paragraphInfo.getLineForOffset(cursorOffset) + lineDelta;
        if (lineForOffset < 0) {
            return 0;
        }
        int lineCount = paragraphInfo.lineCount;
        if (lineForOffset >= lineCount) {
            return this.visualText.text.length();
        }
        float lineTop = paragraphInfo.getLineTop(lineForOffset) - 1;
        Object obj = selectionHolder.goalX;
        Intrinsics.checkNotNull(obj);
        float floatValue = ((Number) obj).floatValue();
        // When the goal lies beyond the line's right edge, or its left edge on the other branch,
        // the cursor goes to that line's end instead of a hit test.
        if ((isRtlAtCursor() && floatValue >= textLayoutHolder.getRightEdge(lineForOffset)) || (!isRtlAtCursor() && floatValue <= textLayoutHolder.getLeftEdge(lineForOffset))) {
            return paragraphInfo.getLineEnd(lineForOffset, true);
        }
        float floatValue2 = ((Number) obj).floatValue();
        // The query point packs x into the high 32 bits and y into the low 32 bits as raw float
        // bits.
        return this.offsetMapping.transformedToOriginal(paragraphInfo.getOffsetForPosition(Float.floatToRawIntBits(lineTop) & 4294967295L | ((long) Float.floatToRawIntBits(floatValue2) << 32)));
    }

    /**
     * Finds the offset reached by moving the cursor vertically by pages times a height. The height
     * is the float in the low 32 bits of the rectangle from previousValue.positionOf(value), or of
     * Rect4f.ZERO when either value is missing. For example, a height of 300, pages 2 and a cursor
     * y of 40 aim at y 640, with x unchanged.
     */
    public final int getOffsetForDrag(LayoutResultProxy text, int pages) {
        TextEditValue textEditValue = text.value;
        TextLayoutHolder textLayoutHolder = text.textLayout;
        Rect4f rect4f;
        if (textEditValue != null) {
            TextEditValue textEditValue2 = text.previousValue;
            if (textEditValue2 != null) {
                rect4f = textEditValue2.positionOf(textEditValue, true);
            } else {
                rect4f = null;
            }
            if (rect4f == null) {
                rect4f = Rect4f.ZERO;
            }
        } else {
            rect4f = Rect4f.ZERO;
        }
        long initial = this.textFieldValue.initialSelection;
        OffsetMapping mapping = this.offsetMapping;
        // The cursor box comes from the end of the initial selection, not the current one.
        Rect4f cursorRect = textLayoutHolder.getBoundingBox(mapping.originalToTransformed((int) (initial & 4294967295L)));
        float x = cursorRect.x;
        float y = cursorRect.y;
        float targetY = Float.intBitsToFloat((int) (rect4f.packedValue() & 4294967295L)) * pages + y;
        long packedX = Float.floatToRawIntBits(x);
        long position = Float.floatToRawIntBits(targetY) & 4294967295L | packedX << 32;
        return mapping.transformedToOriginal(textLayoutHolder.layoutResult.getOffsetForPosition(position));
    }

    /**
     * Clears goalX and works only on non-empty text. When isRtlAtCursor is true, the selection
     * collapses at the next match after the cursor; when false, at the previous match. A result of
     * -1 leaves the selection as it is.
     */
    public final void selectSearchMatchForward() {
        this.selectionState.goalX = null;
        if (this.visualText.text.length() > 0) {
            if (isRtlAtCursor()) {
                this.selectionState.goalX = null;
                if (this.visualText.text.length() > 0) {
                    String text = this.visualText.text;
                    long current = this.selection;
                    int next = MiscUtils.findNext((int) (4294967295L & current), text);
                    if (next != -1) {
                        updateSelection(next, next);
                        return;
                    }
                }
            } else {
                this.selectionState.goalX = null;
                if (this.visualText.text.length() > 0) {
                    String text = this.visualText.text;
                    long current = this.selection;
                    int previous = MiscUtils.findPrevious((int) (4294967295L & current), text);
                    if (previous != -1) {
                        updateSelection(previous, previous);
                    }
                }
            }
        }
    }

    /**
     * Collapses the selection at the index DateTimeUtils.indexOfLineEnd returns from the
     * selection's larger end.
     */
    public final void moveWordForward() {
        this.selectionState.goalX = null;
        String str = this.visualText.text;
        String text = this.visualText.text;
        if (str.length() > 0) {
            int indexOfLineEnd = DateTimeUtils.indexOfLineEnd(SelectionOffsets.max(this.selection), text);
            // When the cursor already sits at that index, searching again from one further keeps
            // repeated calls moving forward; at the text end it stays put.
            if (indexOfLineEnd == SelectionOffsets.max(this.selection) && indexOfLineEnd != text.length()) {
                indexOfLineEnd = DateTimeUtils.indexOfLineEnd(indexOfLineEnd + 1, text);
            }
            updateSelection(indexOfLineEnd, indexOfLineEnd);
        }
    }

    public final void moveWordBackward() {
        this.selectionState.goalX = null;
        String str = this.visualText.text;
        String text = this.visualText.text;
        if (str.length() > 0) {
            int indexOfLineStart = DateTimeUtils.indexOfLineStart(SelectionOffsets.min(this.selection), text);
            // Mirror step: when already at the found index, search again from one earlier, except
            // at 0.
            if (indexOfLineStart == SelectionOffsets.min(this.selection) && indexOfLineStart != 0) {
                indexOfLineStart = DateTimeUtils.indexOfLineStart(indexOfLineStart - 1, text);
            }
            updateSelection(indexOfLineStart, indexOfLineStart);
        }
    }

    /**
     * Mirror of selectSearchMatchForward with the two search directions swapped.
     */
    public final void selectSearchMatchBackward() {
        this.selectionState.goalX = null;
        if (this.visualText.text.length() > 0) {
            if (isRtlAtCursor()) {
                this.selectionState.goalX = null;
                if (this.visualText.text.length() > 0) {
                    String text = this.visualText.text;
                    long current = this.selection;
                    int previous = MiscUtils.findPrevious((int) (4294967295L & current), text);
                    if (previous != -1) {
                        updateSelection(previous, previous);
                        return;
                    }
                }
            } else {
                this.selectionState.goalX = null;
                if (this.visualText.text.length() > 0) {
                    String text = this.visualText.text;
                    long current = this.selection;
                    int next = MiscUtils.findNext((int) (4294967295L & current), text);
                    if (next != -1) {
                        updateSelection(next, next);
                    }
                }
            }
        }
    }

    /**
     * Collapses to the end of the line holding the selection's larger end; does nothing on empty
     * text or without a layout.
     */
    public final void selectToLineEnd() {
        this.selectionState.goalX = null;
        if (this.visualText.text.length() > 0) {
            Integer lineEndOffset = getLineEndOffset();
            if (lineEndOffset != null) {
                int intValue = lineEndOffset.intValue();
                updateSelection(intValue, intValue);
            }
        }
    }

    /**
     * Collapses to the start of the line holding the selection's smaller end; does nothing on
     * empty text or without a layout.
     */
    public final void selectToLineStart() {
        this.selectionState.goalX = null;
        if (this.visualText.text.length() > 0) {
            Integer lineStartOffset = getLineStartOffset();
            if (lineStartOffset != null) {
                int intValue = lineStartOffset.intValue();
                updateSelection(intValue, intValue);
            }
        }
    }

    /**
     * Keeps the start of initialSelection and the current end, so the selection spans from where
     * it began to the cursor; empty text leaves it unchanged.
     */
    public final void extendSelection() {
        if (this.visualText.text.length() > 0) {
            long initial = this.initialSelection;
            this.selection = AppUtils.packRange((int) (initial >> 32), (int) (this.selection & 4294967295L));
        }
    }

    public final void updateSelection(int start, int end) {
        this.selection = AppUtils.packRange(start, end);
    }

    /**
     * The cursor is the selection end in the low 32 bits, converted to the transformed offsets the
     * layout uses.
     */
    public final int getCursorOffset() {
        long current = this.selection;
        return this.offsetMapping.originalToTransformed((int) (4294967295L & current));
    }
}
