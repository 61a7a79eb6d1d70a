/*
 * Matches code-point sequences from a CharacterIterator against a byte trie. classify maps each
 * code point to a byte class relative to a base code point held in mask. matches feeds those
 * classes to the trie one by one and records the length and value of each match. It stops at the
 * limit, at the end of input, or when the trie reports no further match.
 */
package unnamed;

import java.text.CharacterIterator;

public final class EmojiSegmentIterator extends StringResolver {

    public final byte[] data;

    public final int mask;

    public EmojiSegmentIterator(byte[] arr_b, int flags) {
        super();
        this.data = arr_b;
        // Bits 24-30 of flags must equal 1; the low 21 bits hold the base code point that classify
        // subtracts.
        if ((0x7F000000 & flags) != 0x1000000) {
            throw new IllegalStateException("assert failed");
        }
        this.mask = flags;
    }

    @Override
    public final int matches(CharacterIterator characterIterator0, int len, int[] lens, int[] count, int limit, int[] values) {
        CodePointReader charIter = new CodePointReader();
        if(characterIterator0 == null) {
            throw new IllegalArgumentException();
        }
        charIter.iterator = characterIterator0;
        ByteTrie trie = new ByteTrie(this.data, 0);
        int cp = charIter.nextCodePoint();
        if(cp == -1) {
            return 0;
        }
        int cls = this.classify(cp);
        trie.prevClass = -1;
        // A negative class is wrapped into 0-255 before the first step, so -1 becomes 255.
        int result = trie.nextFrom(0, (cls < 0 ? cls + 256 : cls));
        int i = 0;
        int length = 1;
        while (true) {
            // Results with ordinal 2 or more are matches, stored (up to limit) with their length
            // in code points. Result 3 also ends the walk; result 1 ends it without a match.
            if (StringUtils2.ordinalOf(result) >= 2) {
                if (i < limit) {
                    if (values != null) {
                        values[i] = trie.getValue();
                    }
                    lens[i] = length;
                    ++i;
                }
                if (result == 3) {
                    break;
                }
            } else if (result == 1) {
                break;
            }
            if (length >= len) {
                break;
            }
            int next = charIter.nextCodePoint();
            if (next == -1) {
                break;
            }
            ++length;
            result = trie.next(this.classify(next));
        }
        // count[0] gets the number of matches recorded; the return value is how many code points
        // were read.
        count[0] = i;
        return length;
    }

    public final int classify(int codePoint) {
        int i;
        if (codePoint == 8205) {
            i = 0xFF;
        } else if (codePoint == 8204) {
            i = 0xFE;
        } else {
            // Example: with a base of 0x1F000, code point 0x1F004 gives class 4. Anything below
            // the base or more than 0xFD above it gets -1.
            i = codePoint - (this.mask & 0x1FFFFF);
            if (i < 0 || 0xFD < i) {
                i = -1;
            }
        }
        return i;
    }
}
