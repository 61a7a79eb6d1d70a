/*
 * Text-editing command that removes a count of characters after the cursor and then a count before
 * it from an EditingBuffer. Both ends are clamped to the text, so oversized or overflowing counts
 * delete up to the ends instead of failing. Instances are value objects compared by both counts.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative counts are rejected through ErrorHelper.throwIllegalArgument. Zero is accepted on
     * either side.
     */
    public DeleteSurroundingTextCommand(int i2, int i3) {
        this.lengthBeforeCursor = i2;
        this.lengthAfterCursor = i3;
        if (!(i2 >= 0 && i3 >= 0)) {
            ErrorHelper.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i2 + " and " + i3 + " respectively.");
        }
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int i2 = editingBuffer.cursor;
        TextBuffer textBuffer = editingBuffer.text;
        int after = this.lengthAfterCursor;
        // Example: cursor 3, after 4 and text length 5 give end 7, which the min below clamps to
        // 5, so characters 3 to 5 are removed.
        int length = i2 + after;
        // on int overflow the end falls back to the text length
        if (((i2 ^ length) & (after ^ length)) < 0) {
            length = textBuffer.length();
        }
        // The after-cursor span is deleted first, so the start is then measured from the
        // selection start.
        editingBuffer.delete(editingBuffer.cursor, Math.min(length, textBuffer.length()));
        int i4 = editingBuffer.selectionStart;
        int before = this.lengthBeforeCursor;
        // Example: selectionStart 3 and before 5 give -2, which Math.max raises to 0, so
        // everything before the selection start is removed.
        int i5 = i4 - before;
        // on int overflow the start falls back to zero
        editingBuffer.delete(Math.max(0, ((i4 ^ i5) & (before ^ i4)) < 0 ? 0 : i5), editingBuffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteSurroundingTextCommand) && this.lengthBeforeCursor == ((DeleteSurroundingTextCommand) obj).lengthBeforeCursor && this.lengthAfterCursor == ((DeleteSurroundingTextCommand) obj).lengthAfterCursor;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the two counts as before*31 + after, which agrees with equals comparing both
        // counts.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringUtils.appendWithChar(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
