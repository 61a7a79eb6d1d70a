package unnamed;

import java.text.CharacterIterator;

/** Rule that finds text break positions. */
public interface TextBreakRule {

    /**
     * @param codePoint Unicode code point.
     * @return whether this rule handles the given code point.
     */
    boolean handlesCodePoint(int codePoint);

    /**
     * Consumes {@code text} starting at {@code start} and collects break positions.
     *
     * @param text text to iterate over.
     * @param start the index at which to begin iterating over {@code text}.
     * @param breaks the breaks which the rule is processing. The rule can add more, as needed.
     * @param nextInLine flag passed on to the rule.
     * @return the value computed by this rule.
     */
    int findBoundary(CharacterIterator text, int start, IntStack breaks, boolean nextInLine);
}
