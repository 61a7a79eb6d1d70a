/*
 * Abstract iterable code-point set whose matchSurrogatePair wraps matchCodePoint and adjusts the
 * range end and top value it leaves in an ItemPosition around U+D7FF to U+DC00.
 */
package unnamed;

import java.util.Iterator;

public abstract class CodePointSet implements Iterable {
    public abstract boolean matchCodePoint(int i, CodePointMatcher discriminator, ItemPosition position);

    public final boolean matchSurrogatePair(int first, ItemPosition position) {
        if (!matchCodePoint(first, null, position)) {
            return false;
        }
        int end = position.codePoint;
        // Example: first 0x41, matchCodePoint leaves codePoint 0xE000 and top 0, so the else
        // branch clamps codePoint to 0xD7FF; ranges ending below 0xD7FF or starting above 0xDBFF
        // pass unchanged.
        if (end >= '\ud7ff' && first <= '\udbff') {
            if (position.top == 1) {
                if (end >= '\udbff') {
                    return true;
                }
            } else {
                if (first <= '\ud7ff') {
                    position.codePoint = '\ud7ff';
                    return true;
                }
                position.top = 1;
                if (end > '\udbff') {
                    position.codePoint = '\udbff';
                    return true;
                }
            }
            // If a match at U+DC00 fails or leaves top other than 1, the end becomes U+DBFF with
            // top 1.
            if (!matchCodePoint('\udc00', null, position) || position.top != 1) {
                position.codePoint = '\udbff';
                position.top = 1;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new CodePointIterator(this);
    }
}
