/*
 * Answers whether a character sequence is an Android PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends CacheLock {

    public PrecomputedTextChecker(int i) {
        super(i);
    }

    @Override
    public final boolean isPrecomputed(CharSequence seq) {
        return seq instanceof PrecomputedText;
    }
}
