/*
 * Lowercases a range of text in place, one code point at a time, for the transliterator named
 * "Any-Lower". The method d resets a shared CaseIterator over the text from position.start to
 * position.limit and asks CaseConverter for each code point's lowercase mapping. It then replaces
 * that code point with the mapping and shifts limit and contextLimit by the change in length. The
 * iterator and buffer are reused across calls, so d is synchronized.
 */
package unnamed;

public final class AnyLowerConverter extends az9 {
    public final CaseConverter converter;
    public final CaseIterator iterator;
    public final StringBuilder buffer;
    public final int options;

    public AnyLowerConverter(LocaleInfo locale) {
        super("Any-Lower", null);
        this.converter = CaseConverter.INSTANCE;
        this.iterator = new CaseIterator();
        this.buffer = new StringBuilder();
        // The case options are derived from the locale once here and passed to every toLower call.
        this.options = CaseConverter.optionsFor(locale);
    }

    @Override
    public final synchronized void d(MultiTypeHolder text, TransliterationPosition position, boolean incremental) {
        if (this.converter == null) {
            return;
        }
        // An empty or inverted range is left alone, and position is not modified.
        if (position.start >= position.limit) {
            return;
        }
        this.iterator.setText(text);
        this.buffer.setLength(0);
        CaseIterator iterator = this.iterator;
        // Every cursor field is reset, so the position, direction or limit flag from an earlier
        // call cannot carry over into this one.
        iterator.position = iterator.segmentStart = position.start;
        iterator.offset = 0;
        iterator.direction = 0;
        iterator.hitLimit = false;
        iterator.setLimit(position.limit);
        this.iterator.setContextLimits(position.contextStart, position.contextLimit);
        while (true) {
            int codePoint = this.iterator.next();
            if (codePoint < 0) {
                break;
            }
            int result = this.converter.toLower(codePoint, this.iterator, this.buffer, this.options);
            // In incremental mode, reaching the limit stops early. start is left at the start of the
            // current code point, so the remaining text is handled by a later call.
            if (this.iterator.hitLimit && incremental) {
                position.start = this.iterator.segmentStart;
                return;
            }
            // A negative result makes no replacement, so the code point stays as it is in the
            // text.
            if (result < 0) continue;
            int delta;
            // Small results mean the mapping was written into the buffer.
            if (result <= 31) {
                delta = this.iterator.replace(this.buffer.toString());
                this.buffer.setLength(0);
            } else {
                // Larger results are the mapped value itself, turned into text before replacing.
                delta = this.iterator.replace(IconComponents.toText(result));
            }
            // For example, if one char is replaced by two, delta is 1, and both limits grow by 1
            // so that later code points stay inside the range.
            if (delta != 0) {
                position.limit += delta;
                position.contextLimit += delta;
            }
        }
        // Everything in range has been handled, so start moves up to the (possibly shifted) limit.
        position.start = position.limit;
    }
}
