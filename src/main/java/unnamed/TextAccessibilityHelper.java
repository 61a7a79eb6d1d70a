package unnamed;

/**
 * Gives line-by-line text navigation for accessibility. Each step moves one page, measured by the
 * node's on-screen height.
 */
public final class TextAccessibilityHelper extends TextSegmentIterator {
    /**
     * This is a static, shared field; callers must reset layoutResult and accessibilityNode before
     * each use.
     */
    public static TextAccessibilityHelper cachedInstance;

    public static final Direction RTL_DIRECTION = Direction.Rtl;
    public static final Direction LTR_DIRECTION = Direction.Ltr;

    public TextLayoutInfo layoutResult;
    public BoundsHolder accessibilityNode;

    @Override
    public int[] getNextTextBoundary(int forOffset) {
        // if text is empty there is no next boundary;
        if (getText().length() <= 0) return null;
        // if forOffset is greater or equal to text.length there is no next
        // boundary.
        if (forOffset >= getText().length()) return null;

        // Height of the node
        final int topOfLine;
        try {
            // getBoundsInRoot throws IllegalStateException when the node is not attached; in that
            // case there is no boundary.
            Rect4f rect = accessibilityNode.getBoundsInRoot();
            // The node height in pixels, rounded. Example: top 100.4 and bottom 560.6 give 460.
            topOfLine = Math.round(rect.bottom - rect.top);
        } catch (IllegalStateException e) {
            // bounds are not available
            return null;
        }

        final int currentOffset = Math.max(0, forOffset);
        final float currentPosition = layoutResult.multiParagraph.getLineTop(
                layoutResult.multiParagraph.getLineForOffset(currentOffset)
        ) + topOfLine;
        // If the page-down position is above the last line's top, the boundary is the line before
        // the one at that position. Otherwise navigation clamps to the last line.
        final int lineEnd = (currentPosition < layoutResult.multiParagraph.getLineTop(layoutResult.multiParagraph.lineCount - 1))
                ? layoutResult.multiParagraph.getLineForVerticalPosition(currentPosition) - 1
                : layoutResult.multiParagraph.lineCount - 1;
        // Adding one moves past the end offset that getLineStart returns, so the range begins
        // after it.
        int lineStart = getLineStart(lineEnd, LTR_DIRECTION) + 1;

        return lineBoundaryOffset(currentOffset, lineStart);
    }

    @Override
    public int[] getPreviousTextBoundary(int forOffset) {
        // if text is empty or current cursor is at the beginning, there is no previous boundary.
        if (getText().length() <= 0) return null;
        if (forOffset <= 0) return null;

        // Height of the node
        final int topOfLine;
        try {
            Rect4f rect = accessibilityNode.getBoundsInRoot();
            topOfLine = Math.round(rect.bottom - rect.top);
        } catch (IllegalStateException e) {
            // bounds are not available
            return null;
        }

        // The offset is clamped to the text length so offsets past the end still map to a valid
        // line.
        final int currentOffset = Math.min(getText().length(), forOffset);
        final int currentLine = layoutResult.multiParagraph.getLineForOffset(currentOffset);
        final float currentPosition = layoutResult.multiParagraph.getLineTop(currentLine) - topOfLine;
        // When one page up would go above the top, the range starts at line 0.
        final int lineStart = (currentPosition > 0)
                ? layoutResult.multiParagraph.getLineForVerticalPosition(currentPosition)
                : 0;
        // At the very end of the text, one line is added so the final partial line is not skipped.
        final int lineEnd = getLineStart(
                (getText().length() == currentOffset) && (lineStart < currentLine)
                        ? lineStart + 1
                        : lineStart,
                RTL_DIRECTION);

        return lineBoundaryOffset(lineEnd, currentOffset);
    }

    // Returns the line's start or its last offset, depending on the paragraph direction.
    public final int getLineStart(int offset, Direction direction) {
        final int prevLine = layoutResult.getLineStart(offset);
        if (direction != layoutResult.getParagraphDirection(prevLine)) {
            return layoutResult.getLineStart(offset);
        }
        return layoutResult.multiParagraph.getLineEnd(offset, false) - 1;
    }
}
