/*
 * Finds boundary positions inside a span of text and walks them in order. fillRange scans the
 * owner's character iterator, skips code points whose script is below the spec's limit, and hands
 * the rest to a RangeMatcher that pushes boundaries onto the values stack; matchers are cached in
 * the owner's shared list. advanceTo then steps through the stored boundaries and exposes the one
 * found in currentValue. A successful fillRange must come first, because rangeStart and rangeEnd
 * stay zero until a fill finds matches.
 */
package unnamed;

import java.io.IOException;
import java.util.MissingResourceException;

public final class CodePointRangeIterator {
    public int currentIndex;
    public final IntStack values;
    public int rangeStart;
    public final RangeOwner owner;
    public int rangeEnd;
    public int flags;
    public int flags2;

    public CodePointRangeIterator(RangeOwner owner) {
        this.owner = owner;

        // -1 means no current boundary, which makes advanceTo search from the start.
        currentIndex = -1;
        values = new IntStack();
    }

    /**
     * Copies every position field from parent and works on a clone of its values stack; a
     * CloneNotSupportedException is wrapped in a RuntimeException.
     */
    public CodePointRangeIterator(RangeOwner owner, CodePointRangeIterator parent) {
        this.owner = owner;
        try {
            values = (IntStack) parent.values.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        currentIndex = parent.currentIndex;
        rangeStart = parent.rangeStart;
        rangeEnd = parent.rangeEnd;
        flags = parent.flags;
        flags2 = parent.flags2;
        currentValue = parent.currentValue;
        flagValue = parent.flagValue;
    }

    public final void fillRange(int start, int rangeLimit, int flags, int flags2) {
        // Spans of one position or less are ignored and leave the previous state untouched.
        if (rangeLimit - start > 1) {
            currentIndex = -1;
            rangeStart = 0;
            rangeEnd = 0;
            this.flags = 0;
            this.flags2 = 0;
            // Top and bottom both start at 4, leaving slots below the bottom so start can later be
            // written in front of the first boundary.
            values.top = 4;
            values.bottom = 4;

            this.flags = flags;
            this.flags2 = flags2;
            owner.charIter.setIndex(start);
            int c = CharIterators.nextCodePoint(owner.charIter);
            short script = (short) ((ScriptTrie) owner.props.trie).lookup(c);

            int scriptLimit = ((ScriptSpec) owner.props.spec).scriptLimit;
            int matchCount = 0;
            while (true) {
                int index = owner.charIter.getIndex();
                if (index < rangeLimit && script < scriptLimit) {
                    // Code points below the script limit need no matcher
                    c = CharIterators.advanceCodePoint(owner.charIter);
                    script = (short) ((ScriptTrie) owner.props.trie).lookup(c);
                    continue;
                }
                // Reaching the limit ends the scan; with no matches currentIndex stays -1 and both
                // bounds stay 0, so advanceTo returns false for every position.
                if (index >= rangeLimit) {
                    if (matchCount > 0) {
                        // Makes the stored boundaries begin at start and end at rangeLimit: with
                        // start 0, limit 20 and matcher boundaries 4 and 9, the stack becomes 0,
                        // 4, 9, 20.
                        if (start < values.peekAt(0)) {
                            values.ints[--values.bottom] = start;
                        }
                        if (rangeLimit > values.peek()) {
                            values.push(rangeLimit);
                        }
                        currentIndex = 0;

                        rangeStart = values.peekAt(0);
                        rangeEnd = values.peek();
                    }
                    return;
                }
                RangeMatcher matcher = null;

                // Code points covered by a cached matcher are handled here without taking the
                // lock.
                for (RangeMatcher m : RangeOwner.sharedMatchers) {
                    if (m.accepts(c)) {
                        matcher = m;
                        break;
                    }
                }
                if (matcher == null) {
                    // The list is searched again under the lock, so a matcher added by another
                    // thread since the first search is reused instead of created twice.
                    synchronized (RangeOwner.sharedMatchers) {
                        for (RangeMatcher m : RangeOwner.sharedMatchers) {
                            if (m.accepts(c)) {
                                matcher = m;
                                break;
                            }
                        }
                        if (matcher == null) {
                            int scriptCode = CollectKt.getScriptCode(c, 4106);
                            // Codes 22 and 20 are handled the same way as 17.
                            if (scriptCode == 22 || scriptCode == 20) {
                                scriptCode = 17;
                            }
                            try {
                                switch (scriptCode) {
                                    case 17:
                                    case 18:
                                        matcher = scriptCode == 17 ? new SpaceMatcher(false) : new SpaceMatcher(true);
                                        break;
                                    case 23:
                                        matcher = new LatinMatcher();
                                        break;
                                    case 24:
                                        matcher = new HanMatcher();
                                        break;
                                    // When the resource for the script is missing, 28 falls back
                                    // to a DefaultMatcher and 38 to an EmptyMatcher.
                                    case 28: {
                                        try {
                                            matcher = ScriptMatchers.create(scriptCode, ScriptMatchers.resolveName(scriptCode));
                                        } catch (MissingResourceException mre) {
                                            matcher = new DefaultMatcher();
                                        }
                                        break;
                                    }
                                    case 38: {
                                        try {
                                            matcher = ScriptMatchers.create(scriptCode, ScriptMatchers.resolveName(scriptCode));
                                        } catch (MissingResourceException mre) {
                                            matcher = new EmptyMatcher();
                                        }
                                        break;
                                    }
                                    // The fallback matcher is shared and re-prepared for each code
                                    // point, so it is never added to the cache.
                                    default:
                                        matcher = RangeOwner.fallbackMatcher;
                                        RangeOwner.fallbackMatcher.prepare(c);
                                }
                            } catch (IOException ioe) {
                                // The matcher could not be created
                                matcher = null;
                            }
                            // New matchers are cached for later code points; a null left by an
                            // IOException is not.
                            if (matcher != null && matcher != RangeOwner.fallbackMatcher) {
                                RangeOwner.sharedMatchers.add(matcher);
                            }
                        }
                    }
                }
                if (matcher != null) {
                    // The matcher gets the iterator, limit, stack and owner flags; the count it
                    // returns decides whether the boundaries are finalised when the limit is
                    // reached.
                    int nmatches = matcher.match(owner.charIter, rangeLimit, values, owner.flags);
                    matchCount += nmatches;
                }
                // Moves on and re-reads the script whether or not a matcher was found.
                c = CharIterators.nextCodePoint(owner.charIter);
                script = (short) ((ScriptTrie) owner.props.trie).lookup(c);
            }
        }
    }

    /**
     * Moves to the first stored boundary after pos and returns whether one exists. With boundaries
     * 0, 5, 9, 20: pos 5 while currentIndex points at 5 just steps to 9; pos 6 scans from the
     * start and stops at 9; pos 20 or more, or below rangeStart, returns false and clears
     * currentIndex.
     */
    public final boolean advanceTo(int pos) {
        if (pos >= rangeEnd || pos < rangeStart) {
            currentIndex = -1;
            return false;
        }
        if (currentIndex < 0
                || currentIndex >= values.size()
                || values.peekAt(currentIndex) != pos) {
            // We have to search for the index
            for (currentIndex = 0;
                    currentIndex < values.size()
                    && values.peekAt(currentIndex) <= pos;
                    currentIndex++) {
            }
            if (currentIndex >= values.size()) {
                currentIndex = -1;
                return false;
            }
        } else {
            // pos is the current boundary, so move on to the next one
            if (++currentIndex >= values.size()) {
                currentIndex = -1;
                return false;
            }
        }
        currentValue = values.peekAt(currentIndex);
        // The second flag value given to fillRange is reported with each boundary.
        flagValue = flags2;
        return true;
    }

    /**
     * Boundary found by the last successful advanceTo.
     */
    public int currentValue;
    public int flagValue;
}
