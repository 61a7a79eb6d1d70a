/*
 * Finds user-perceived character boundaries in a fixed text by wrapping a character BreakIterator,
 * so callers can step to the boundary after or before an offset.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterSegmenter extends StringResolver {
    public final BreakIterator breakIterator;

    public CharacterSegmenter(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int following(int offset) {
        // Returns BreakIterator.DONE when no boundary lies after offset.
        return this.breakIterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return this.breakIterator.preceding(offset);
    }
}
