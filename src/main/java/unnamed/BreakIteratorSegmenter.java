/*
 * Finds the text range that follows or precedes a given offset, using a java.text.BreakIterator
 * over the string passed to setText. Mode 0 returns any segment between two consecutive
 * boundaries. Any other mode returns only ranges that start at a letter or digit with no letter or
 * digit before it and end at a word end. Every method reads iterator and throws an
 * uninitialized-property exception while it is null, so it must be assigned before setText or any
 * lookup. Ranges are built by getRange, and null means no range was found.
 */
package unnamed;

import java.text.BreakIterator;
import kotlin.jvm.internal.Intrinsics;

public final class BreakIteratorSegmenter extends TextSegmentIterator {
    public static BreakIteratorSegmenter wordInstance;
    public static BreakIteratorSegmenter graphemeInstance;
    /**
     * Must be assigned before setText or any lookup, and setText must then give it the same string
     * that getText returns.
     */
    public BreakIterator iterator;
    /**
     * 0 selects plain boundary segments; any other value selects word-only ranges.
     */
    public final int mode;

    public BreakIteratorSegmenter(int n) {
        this.mode = n;
    }

    /**
     * True when offset n comes right after a letter or digit and is either the end of the text or
     * followed by a non-word character; in "ab c", n=2 is a word end and n=1 is not.
     */
    public boolean isWordEnd(int n) {
        if (n > 0 && this.isWordChar(n - 1) && (n == this.getText().length() || !this.isWordChar(n))) {
            return true;
        }
        return false;
    }

    /**
     * Offsets outside the text count as non-word, so callers can probe n-1 and n at the edges
     * without bounds checks; codePointAt reads a whole surrogate pair when n points at a high
     * surrogate.
     */
    public boolean isWordChar(int n) {
        if (n >= 0 && n < this.getText().length()) {
            return Character.isLetterOrDigit(this.getText().codePointAt(n));
        }
        return false;
    }

    /**
     * In mode 0, returns the first segment that starts at or after n; in other modes, returns the
     * word that starts at the first word-character boundary at or after n.
     */
    @Override
    public final int[] following(int n) {
        switch (this.mode) {
            case 0: {
                int length = this.getText().length();
                int[] nArray = null;
                // Empty text, or a start at or past the end, yields null; a negative start is
                // clamped to 0.
                if (length > 0 && n < length) {
                    if (n < 0) {
                        n = 0;
                    }
                    do {
                        BreakIterator breakIterator = this.iterator;
                        if (breakIterator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        // If n is already a boundary, the range runs from n to the next boundary;
                        // otherwise n moves to the next boundary and the check repeats, ending
                        // with null once the iterator returns -1.
                        if (breakIterator.isBoundary(n)) {
                            BreakIterator breakIterator2 = this.iterator;
                            if (breakIterator2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int end = breakIterator2.following(n);
                            // -1 means n was the last boundary, so no segment follows it.
                            if (end == -1) {
                                return nArray;
                            }
                            return this.getRange(n, end);
                        }
                        BreakIterator breakIterator3 = this.iterator;
                        if (breakIterator3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        n = breakIterator3.following(n);
                    } while (n != -1);
                }
                return nArray;
            }
            default: {
                int length = this.getText().length();
                int[] nArray = null;
                if (length > 0 && n < this.getText().length()) {
                    if (n < 0) {
                        n = 0;
                    }
                    do {
                        // This reduces to isWordChar(n), because the second clause can only hold
                        // when the first already does, so the first boundary that lands on a
                        // letter or digit starts the candidate word.
                        if (this.isWordChar(n) || this.isWordChar(n) && (n == 0 || !this.isWordChar(n - 1))) {
                            BreakIterator breakIterator = this.iterator;
                            if (breakIterator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int end = breakIterator.following(n);
                            // The range is kept only if the next boundary is a word end; otherwise
                            // null is returned without looking at later words.
                            if (end != -1 && this.isWordEnd(end)) {
                                nArray = this.getRange(n, end);
                            }
                            return nArray;
                        }
                        BreakIterator breakIterator2 = this.iterator;
                        if (breakIterator2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        n = breakIterator2.following(n);
                    } while (n != -1);
                }
                return nArray;
            }
        }
    }

    /**
     * Mirror of following: looks backward from n for the segment or word that ends at or before
     * it.
     */
    @Override
    public final int[] preceding(int n) {
        switch (this.mode) {
            case 0: {
                int length = this.getText().length();
                int[] nArray = null;
                // Empty text or n <= 0 yields null, and an n past the end is clamped to the text
                // length.
                if (length > 0 && n > 0) {
                    if (n > length) {
                        n = length;
                    }
                    do {
                        BreakIterator breakIterator = this.iterator;
                        if (breakIterator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        // If n is a boundary, the range runs from the previous boundary up to n;
                        // otherwise n steps back one boundary and the check repeats.
                        if (breakIterator.isBoundary(n)) {
                            BreakIterator breakIterator2 = this.iterator;
                            if (breakIterator2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int start = breakIterator2.preceding(n);
                            if (start == -1) {
                                return nArray;
                            }
                            return this.getRange(start, n);
                        }
                        BreakIterator breakIterator3 = this.iterator;
                        if (breakIterator3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        n = breakIterator3.preceding(n);
                    } while (n != -1);
                }
                return nArray;
            }
            default: {
                int length = this.getText().length();
                int[] nArray = null;
                if (length > 0 && n > 0) {
                    if (n > length) {
                        n = length;
                    }
                    do {
                        // Stops at the first boundary, walking back, that has a word character
                        // just before it; isWordEnd(n) cannot hold unless isWordChar(n - 1)
                        // already does.
                        if (n <= 0 || this.isWordChar(n - 1) || this.isWordEnd(n)) {
                            BreakIterator breakIterator = this.iterator;
                            if (breakIterator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("impl");
                                throw null;
                            }
                            int start = breakIterator.preceding(n);
                            // The range is kept only when the previous boundary starts a word,
                            // meaning a letter or digit at start with the text start or a non-word
                            // character before it.
                            if (start != -1 && this.isWordChar(start) && (start == 0 || !this.isWordChar(start - 1))) {
                                nArray = this.getRange(start, n);
                            }
                            return nArray;
                        }
                        BreakIterator breakIterator2 = this.iterator;
                        if (breakIterator2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        n = breakIterator2.preceding(n);
                    } while (n != -1);
                }
                return nArray;
            }
        }
    }

    /**
     * Both modes store the string in text and pass it to the iterator, so later offsets refer to
     * this string.
     */
    public final void setText(String string) {
        switch (this.mode) {
            case 0: {
                this.text = string;
                BreakIterator breakIterator = this.iterator;
                if (breakIterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                breakIterator.setText(string);
                return;
            }
            default: {
                this.text = string;
                BreakIterator breakIterator = this.iterator;
                if (breakIterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                breakIterator.setText(string);
                return;
            }
        }
    }
}
