/*
 * Edit command that deletes a count of code points before the selection start and after the
 * selection end. A surrogate pair counts as one code point, and both counts are clamped to the
 * text bounds. Construction reports negative counts through Preconditions.illegalArgument.
 * Equality and hash depend only on the two counts.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            Preconditions.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void edit(EditingBuffer editingBuffer) {
        int i = 0;
        int beforeCount = 0;
        // Each step moves back one char, and one more when the chars on either side of the new
        // position form a high/low pair. Example: text "a😀" with selectionStart 3 and a count of 1
        // gives beforeCount 1, then chars 1 and 2 form a pair, so beforeCount becomes 2 and the
        // whole emoji is removed.
        for (int i2 = 0; i2 < this.lengthBeforeCursor; i2++) {
            beforeCount++;
            int selectionStart = editingBuffer.selectionStart;
            // Reaching the buffer start caps the count at the characters that exist.
            if (selectionStart <= beforeCount) {
                beforeCount = selectionStart;
                break;
            }
            char high = editingBuffer.charAt(selectionStart - beforeCount - 1);
            char low = editingBuffer.charAt(editingBuffer.selectionStart - beforeCount);
            // A surrogate pair counts as one code point
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                beforeCount++;
            }
        }
        int afterCount = 0;
        for (int i4 = 0; i4 < this.lengthAfterCursor; i4++) {
            afterCount++;
            int selectionEnd = editingBuffer.selectionEnd;
            // The same walk runs forward from selectionEnd. It is capped at the remaining length,
            // so a count past the end deletes only up to the end of the text.
            if (((TextBuffer) editingBuffer.text).length() <= selectionEnd + afterCount) {
                afterCount = ((TextBuffer) editingBuffer.text).length() - editingBuffer.selectionEnd;
                break;
            }
            char high = editingBuffer.charAt((editingBuffer.selectionEnd + afterCount) - 1);
            char low = editingBuffer.charAt(editingBuffer.selectionEnd + afterCount);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                afterCount++;
            }
        }
        // The range after the selection is removed first. It lies past selectionStart, so the
        // range deleted next keeps its offsets.
        int end = editingBuffer.selectionEnd;
        editingBuffer.delete(end, afterCount + end);
        int start = editingBuffer.selectionStart;
        editingBuffer.delete(start - beforeCount, start);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand other = (DeleteSurroundingTextInCodePointsCommand) o;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: counts (2, 3) hash to 2*31+3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return StringUtils.appendWithSuffix(sb, this.lengthAfterCursor, ')');
    }
}
