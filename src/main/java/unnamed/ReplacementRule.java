package unnamed;

/**
 * A rule that replaces a key with its output text. Output characters
 * that map to nested rules in the char table are replaced by those
 * rules.
 */
public final class ReplacementRule implements RuleNode {

    public final String text;
    public final int position;
    public final boolean updatesCursor;
    public final CharTable charTable;
    /**
     * Cleared while this rule is being expanded, so a nested reference back to it inserts its text
     * literally instead of recursing forever.
     */
    public boolean firstPass;

    /**
     * Create a rule that changes the cursor position.
     * @param text output text
     * @param position offset of the cursor relative to <code>text</code>
     */
    public ReplacementRule(String text, int position, CharTable table) {
        this.text = text;
        this.position = position;
        this.updatesCursor = true;
        this.charTable = table;
        this.firstPass = true;
    }

    /**
     * Create a rule that does not change the cursor position.
     * @param text text to insert
     */
    public ReplacementRule(String text, CharTable table) {
        this.text = text;
        this.position = 0;
        this.updatesCursor = false;
        this.charTable = table;
        firstPass = true;
    }

    @Override
    public final int replace(final MultiTypeHolder holder, int start, int end, int[] cursorPos) {
        final StringBuffer content = (StringBuffer) holder.content;
        int pos = position;
        int newPos;
        int l;
        // Don't recursively rewrite: while this rule is being expanded,
        // its text is inserted as is.
        if (!firstPass) {
            holder.replaceText(start, end, text);
            l = text.length();
            newPos = pos;
        } else {
            StringBuffer repl = new StringBuffer();
            firstPass = false;
            // The pre-context, the output and the post-context are
            // assembled past the end of the content.
            int tempStart = content.length();
            int preStart;
            // Process the pre-context, if there is one.
            if (start > 0) {
                // The code point before the key is copied as pre-context, so surrogate pairs move
                // as one unit.
                int c = holder.codePointAt(start - 1);
                int preLen = IconComponents.charCount(c);
                holder.moveText(start - preLen, start, tempStart);
                preStart = preLen + tempStart;
            } else {
                // With no character before the key, a U+FFFF sentinel takes the pre-context slot
                // so offsets stay the same as in the other branch.
                holder.replaceText(tempStart, tempStart, "\uFFFF");
                preStart = tempStart + 1;
            }
            newPos = 0;
            int postLen = 0;
            int destLimit = preStart;
            // Process the key
            int i;
            for (i = 0; i < text.length();) {
                // newPos is measured in the expanded output, so cursor offsets stay correct after
                // nested rules grow the text.
                if (i == pos) newPos = repl.length() + destLimit - preStart;
                int ch = IconComponents.codePointAt(i, text);
                i += IconComponents.charCount(ch);
                // If this is the last char of the key, process
                // the post-context first, then insert output.
                if (i == text.length()) {
                    int postStart = end;
                    // The post-context is moved in before the last output char, so nested rules
                    // see the following character as context.
                    postLen = IconComponents.charCount(holder.codePointAt(end));
                    holder.moveText(postStart, postStart + postLen, destLimit);
                }
                int index = ch - charTable.offset;
                RuleNode rule =
                        index >= 0 && index < charTable.entries.length
                        ? (RuleNode) charTable.entries[index]
                        : null;
                if (rule == null) {
                    IconComponents.appendCodePoint(ch, repl);
                } else {
                    if (repl.length() > 0) {
                        holder.replaceText(destLimit, destLimit, repl.toString());
                        destLimit += repl.length();
                        repl.setLength(0);
                    }
                    // A nested rule returns its length delta, which advances the insertion point
                    // past its output.
                    destLimit += rule.replace(holder, destLimit, destLimit, cursorPos);
                }
            }
            // Restored once the whole output is expanded, so this rule expands normally again
            // outside its own expansion.
            firstPass = true;
            // Flush the remaining output.
            if (repl.length() > 0) {
                holder.replaceText(destLimit, destLimit, repl.toString());
                destLimit += repl.length();
            }
            if (i == pos) newPos = destLimit - preStart; // Trailing cursor
            // Copy the output over the key, then delete the temporary
            // copy and the original key.
            l = destLimit - preStart;
            // Order matters: the output is copied over start first, then the temporary area and
            // the original key are removed at offsets shifted by l.
            holder.moveText(preStart, destLimit, start);
            holder.replaceText(tempStart + l, destLimit + postLen + l, "");
            holder.replaceText(start + l, end + l, "");
        }
        // Adjust cursor
        if (updatesCursor) {
            int cur;
            // A negative position moves the cursor back by code points, stopping at the start of
            // the text.
            if (pos < 0) {
                for (; pos < 0 && start > 0; ++pos) {
                    int c = holder.codePointAt(start - 1);
                    start -= IconComponents.charCount(c);
                }
                cur = start + pos;
            } else if (pos <= text.length()) {
                cur = start + newPos;
            } else {
                // A position past the text counts the rest in code points after the replacement,
                // stopping at the end of the content.
                start += l; // Add in length of replacement
                pos -= text.length();
                for (; pos > 0 && start < content.length(); --pos) {
                    int c = holder.codePointAt(start);
                    start += IconComponents.charCount(c);
                }
                cur = start + pos;
            }
            cursorPos[0] = cur;
        }

        // Returns the output length as the length change for the caller.
        return l; // Return length delta
    }

    @Override
    public final String toPattern() {
        StringBuffer buffer = new StringBuffer();
        StringBuffer charBuffer = new StringBuffer();

        int pos = position;

        // Each '@' stands for one step of a negative cursor offset before the text.
        if (updatesCursor && pos < 0) {
            while (pos++ < 0) {
                PatternFormatter.appendChar(buffer, '@', true, charBuffer);
            }
        }

        for (int i = 0; i < text.length(); ++i) {
            if (updatesCursor && i == pos) {
                PatternFormatter.appendChar(buffer, '|', true, charBuffer);
            }
            char ch = text.charAt(i);
            int index = ch - charTable.offset;
            RuleNode rule =
                    index >= 0 && index < charTable.entries.length
                    ? (RuleNode) charTable.entries[index]
                    : null;
            if (rule == null) {
                PatternFormatter.appendChar(buffer, ch, false, charBuffer);
            } else {
                // Nested rules are written inline, padded with spaces, using their own patterns.
                PatternFormatter.appendText(buffer, " " + rule.toPattern() + ' ', charBuffer);
            }
        }

        if (updatesCursor && pos > text.length()) {
            pos -= text.length();
            while (pos-- > 0) {
                PatternFormatter.appendChar(buffer, '@', true, charBuffer);
            }
            PatternFormatter.appendChar(buffer, '|', true, charBuffer);
        }

        // A -1 char ends the pattern and flushes charBuffer into buffer.
        PatternFormatter.appendChar(buffer, -1, true, charBuffer);

        return buffer.toString();
    }
}
