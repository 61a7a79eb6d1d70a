package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the text then reads as an int within 0..max, or max..0 when max is not
 * positive.
 */
public final class IntRangeFilter implements InputFilter {

    public final int max;

    public IntRangeFilter(int max){
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        try {
            // The new text replaces the selected range of the old text at the cursor position. Old
            // "1" plus "5" typed at the end gives 15.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            int max = this.max;
            if (max > 0 ? input >= 0 && input <= max : input >= max && input <= 0)
                return null;
        } catch (NumberFormatException ignored) { }

        // Rejects the edit. Text that is not a number, such as a bare "-", is rejected too.
        return "";
    }

}
