/*
 * Transliterator registered as "Any-Title" that title-cases text. Characters with a positive type
 * continue a word, type 0 characters end one, and negative types are skipped without changing word
 * state. The first character after a word boundary goes through transformAfterWord and the others
 * through transformWord. Replacements are written through the shared cursor, and each length
 * change shifts the position limits.
 */
package unnamed;

public final class TitleCaseTransliterator extends Transliterator {
    public final int flags;
    public final TitleCaseTables tables;
    public final TextCursor cursor;
    public final StringBuilder output;

    public TitleCaseTransliterator(TransliterationSettings settings) {
        super("Any-Title", null);
        setMaximumContextLength(2);

        tables = TitleCaseTables.INSTANCE;
        cursor = new TextCursor();
        output = new StringBuilder();

        // Flags are computed once from the settings and passed to every transform call.
        flags = TitleCaseTables.computeFlags(settings);
    }

    /**
     * Synchronized because the cursor and output buffer are instance fields reused on every call.
     */
    @Override
    public synchronized void d(MultiTypeHolder text, TransliterationPosition position, boolean insertMode) {
        if (position.start >= position.limit) return;


        // Look back past ignorable characters to see whether the first character starts a word
        int checkstart = position.start - 1;
        boolean atStart = true;

        // Scans backward no further than contextStart. With nothing before start, the first
        // character counts as a word start.
        while (checkstart >= position.contextStart) {
            final int c = text.codePointAt(checkstart);
            final int type = tables.getCharType(c);
            if (type > 0) {
                atStart = false;
                break;
            }
            if (type == 0) {
                atStart = true;
                break;
            }
            // Steps back by the code point's char count, so a surrogate pair is skipped as one
            // character.
            checkstart -= IconComponents.charCount(c);
        }


        // The shared cursor is fully reset for this call's text and range, so no state carries
        // over from an earlier call.
        cursor.setText(text);
        cursor.startIndex = position.start;
        cursor.currentIndex = position.start;
        cursor.state = 0;
        cursor.pending = 0;
        cursor.hasOverflow = false;

        cursor.setLimit(position.limit);
        cursor.setContext(position.contextStart, position.contextLimit);


        StringBuilder output = this.output;
        output.setLength(0);

        for (; ; ) {
            int c = cursor.next();
            if (c < 0) break;

            final int type = tables.getCharType(c);
            if (type >= 0) {

                int result;
                if (atStart) {
                    result = tables.transformAfterWord(c, cursor, output, flags, false);
                } else {
                    result = tables.transformWord(c, cursor, output, flags);
                }
                // A type 0 character makes the next character start a new word, while a positive
                // type keeps the word going.
                atStart = (type == 0);


                // In insert mode, an overflow past the available text stops processing and records
                // the cursor's start as the new start, so that text is handled in a later call.
                if (cursor.hasOverflow && insertMode) {
                    position.start = cursor.startIndex;
                    return;
                }


                // A negative result leaves the character unchanged. A result from 0 to 31 means
                // the replacement was written to output, which is then cleared. A larger result is
                // a single replacement code point.
                if (result >= 0) {
                    int d;
                    if (result <= 31) {
                        String s = output.toString();
                        output.setLength(0);
                        d = cursor.applyReplacement(s);
                    } else {
                        String s = IconComponents.codePointToString(result);
                        d = cursor.applyReplacement(s);
                    }

                    // d is the change in length. For example, replacing one char with a two-char
                    // string gives d = 1, and both limits grow by 1 so they still cover the same
                    // text.
                    if (d != 0) {
                        position.limit += d;
                        position.contextLimit += d;
                    }
                }
            }
        }

        // Everything up to the limit has been processed.
        position.start = position.limit;
    }
}
