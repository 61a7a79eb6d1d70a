/*
 * Runs an ordered chain of transliterators over one text range, so each step works on the text the
 * step before it produced. The chain's context length is the largest of its members'. When all
 * steps are done, the limit is moved by the total length change of all steps.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainedTransliterator extends BaseTransliterator {
    public BaseTransliterator[] transliterators;

    public ChainedTransliterator(String str, CharFilter charFilter) {
        super(str, charFilter);
    }

    /**
     * The context length is the largest of the members', so members with 2 and 5 give the chain 5.
     */
    public ChainedTransliterator(int i, ArrayList arrayList) {
        super("", null);
        this.transliterators = null;
        int size = arrayList.size();
        this.transliterators = new BaseTransliterator[size];
        for (int i2 = 0; i2 < size; i2++) {
            this.transliterators[i2] = (BaseTransliterator) arrayList.get(i2);
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.transliterators.length; i4++) {
            int i5 = this.transliterators[i4].maxContextLength;
            if (i5 > i3) {
                i3 = i5;
            }
        }
        setMaxContextLength(i3);
    }

    @Override
    public final void transliterate(MultiTypeHolder multiTypeHolder, TransliterationPosition transliterationPosition, boolean z) {
        BaseTransliterator[] transliteratorArr = this.transliterators;
        // An empty chain changes nothing and marks the whole range as done.
        if (transliteratorArr.length < 1) {
            transliterationPosition.start = transliterationPosition.limit;
            return;
        }
        int i = transliterationPosition.limit;
        int start = transliterationPosition.start;
        int i2 = 0;
        for (int i3 = 0; i3 < this.transliterators.length; i3++) {
            // every step starts again from the original start position
            transliterationPosition.start = start;
            int i5 = transliterationPosition.limit;
            // Once the range is empty, no later step has any text to work on.
            if (start == i5) break;
            transliteratorArr[i3].filteredTransliterate(multiTypeHolder, transliterationPosition, z, false);
            // A non-incremental run must use the whole range, so any text left over is an error.
            if (!z && transliterationPosition.start != transliterationPosition.limit) {
                throw new RuntimeException("ERROR: Incomplete non-incremental transliteration by " + this.transliterators[i3].id);
            }
            // Adds this step's growth, so a step that moves the limit from 10 to 12 adds 2.
            i2 += transliterationPosition.limit - i5;
            // In incremental mode, the next step only gets the text this step has finished with.
            if (z) {
                transliterationPosition.limit = transliterationPosition.start;
            }
        }
        // The final limit is the original limit plus all growth: 10, plus 2, minus 1 gives 11.
        transliterationPosition.limit = i + i2;
    }
}
