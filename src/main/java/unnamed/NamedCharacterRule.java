/*
 * Transliteration step that replaces each code point in [start, limit) for which h3a.o.i returns a
 * name with the text \N{NAME}. Code points without a name are skipped and left as they are.
 * Afterwards start, limit and contextLimit are moved to match the longer text.
 */
package unnamed;

public final class NamedCharacterRule extends az9 {
    private static final String ANCHOR_START = "\\N{";

    public NamedCharacterRule(String ID, l6a filter) {
        super(ID, filter);
    }

    @Override
    public final void d(MultiTypeHolder text, TransliterationPosition offset, boolean incremental) {
        int start = offset.start;
        int limit = offset.limit;
        StringBuilder name = ViewUtils2.builderOf(ANCHOR_START);
        // This is the length of the \N{ prefix, so each match can cut the builder back to it and
        // reuse one builder.
        int baseLength = name.length();
        while (start < limit) {
            int cp = text.codePointAt(start);
            String cpName = h3a.o.i(cp, 2);
            if (cpName == null) {
                start++;
                continue;
            }
            // replace the code point with "\N{NAME}"
            name.setLength(baseLength);
            name.append(cpName);
            name.append('}');
            int cpLen = gy4.L(cp);
            text.replaceText(start, start + cpLen, name.toString());
            int delta = name.length();
            int deltaLen = delta - cpLen;
            // Jumping past the inserted escape keeps its letters from being named again; limit
            // grows by the net added length, so a 1-char code point replaced by a 12-char escape
            // adds 11.
            start += delta;
            limit += deltaLen;
        }
        // contextLimit shifts by the same total growth as limit.
        offset.contextLimit += limit - offset.limit;
        offset.limit = limit;
        offset.start = start;
    }
}
