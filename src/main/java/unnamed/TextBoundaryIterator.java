/*
 * Walks code points from a CharacterIterator through a trie built from rules, recording each
 * prefix length at which the trie reports a match. Up to maxCount lengths go into lengths, with
 * matching values into values when that array is given. countOut[0] gets how many were stored, and
 * the return value is how many code points were read.
 */
package unnamed;

import java.text.CharacterIterator;

public final class TextBoundaryIterator extends StringResolver {
    public String rules;

    @Override
    public final int computeBoundaries(CharacterIterator characterIterator, int maxLength, int[] lengths, int[] countOut, int maxCount, int[] values) {
        CodePointReader reader = new CodePointReader();
        // A null iterator throws IllegalArgumentException.
        if (characterIterator != null) {
            reader.iterator = characterIterator;
            TrieReader trie = new TrieReader(this.rules);
            int nextCodePoint = reader.nextCodePoint();
            // Empty input returns 0 and leaves countOut unchanged.
            if (nextCodePoint == -1) {
                return 0;
            }
            int lookup = 1;
            // Code points above 65535 are looked up as a surrogate pair. The low half is tried
            // only when the high half is accepted; otherwise lookup keeps its initial 1.
            if (nextCodePoint <= 65535) {
                trie.pending = -1;
                lookup = trie.lookup(0, nextCodePoint);
            } else {
                char c = IconComponents.highSurrogate(nextCodePoint);
                trie.pending = -1;
                if (EventTypeUtils.isAccepted(trie.lookup(0, c))) {
                    lookup = trie.lookupNext(IconComponents.lowSurrogate(nextCodePoint));
                }
            }
            int count = 0;
            int length = 1;
            while (true) {
                // A match records the current length. A lookup of 3 stops right after recording, a
                // lookup of 1 stops without one, and any other result keeps reading.
                if (EventTypeUtils.ruleOf(lookup) >= 2) {
                    if (count < maxCount && values != null) {
                        int index = trie.index;
                        int index2 = index + 1;
                        CharSequence charSequence = trie.sequence;
                        char charAt = charSequence.charAt(index);
                        // The first char's top bit picks the long value form, passing its low 15
                        // bits; otherwise the char itself goes to readShortValue.
                        values[count] = (charAt & 32768) != 0 ? TrieReader.readLongValue(charSequence, index2, charAt & 32767) : TrieReader.readShortValue(charSequence, index2, charAt);
                    }
                    // Matches past maxCount are not stored but do not stop the walk. Example:
                    // maxCount 2 with matches at lengths 1, 3 and 4 stores 1 and 3, and countOut
                    // is 2.
                    if (count < maxCount) {
                        lengths[count] = length;
                        count++;
                    }
                    if (lookup == 3) {
                        break;
                    }
                } else if (lookup == 1) {
                    break;
                }
                // Length counts code points, so a surrogate pair adds 1, and reading stops at
                // maxLength.
                if (length >= maxLength) {
                    break;
                }
                int nextCodePoint2 = reader.nextCodePoint();
                if (nextCodePoint2 == -1) {
                    break;
                }
                length++;
                lookup = trie.lookupCodePoint(nextCodePoint2);
            }
            countOut[0] = count;
            return length;
        }
        throw new IllegalArgumentException();
    }
}
