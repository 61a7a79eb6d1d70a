/*
 * Scans forward over the run of characters that charSet contains, hands that span to a subclass's
 * matchInner, then puts the iterator at the span's end whatever matchInner did with it. accepts
 * tests single characters against the same set.
 */
package unnamed;

import java.text.CharacterIterator;

public abstract class AbstractSpanMatcher implements Matcher2 {

    public CharSet charSet = new CharSet();

    @Override
    public final int matchSpan(CharacterIterator itr, int charCount, ScanContext context, boolean consume) {
        final int startIndex = itr.getIndex();
        int c = CharIterators.current(itr);
        int endPtr;
        // endPtr is always the iterator index after the last accepted character, and the loop also
        // stops at charCount even if later characters would match.
        for (endPtr = itr.getIndex(); endPtr < charCount && charSet.contains(c); endPtr = itr.getIndex()) {
            CharIterators.next(itr);
            c = CharIterators.current(itr);
        }
        int res = matchInner(itr, startIndex, endPtr, context, consume);
        // Resetting after matchInner means callers always resume exactly at the span end.
        itr.setIndex(endPtr);
        return res;
    }

    public abstract int matchInner(CharacterIterator itr, int startPtr, int endPtr, ScanContext context, boolean consume);

    @Override
    public boolean accepts(int c) {
        return charSet.contains(c);
    }

    public final void setCharSet(CharSet charSet) {
        // Builds a new CharSet from the argument and calls freeze on that one.
        this.charSet = new CharSet(charSet);
        this.charSet.freeze();
    }
}
