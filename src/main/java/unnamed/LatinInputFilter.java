package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Keeps only characters a location may hold: Latin letters, spaces and - . ' ,; with
 * allowSymbols also digits and the other ASCII punctuation. Other characters are dropped as they
 * are typed or pasted.
 */
public final class LatinInputFilter implements InputFilter {
    public final boolean allowSymbols;

    public LatinInputFilter(boolean allowSymbols) {
        this.allowSymbols = allowSymbols;
    }

    public boolean isAllowed(char c) {
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || c == ' ' || c == '-' || c == '.' || c == '\'' || c == ',') {
            return true;
        }
        return allowSymbols && c >= '!' && c <= '~';
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isAllowed(c)) {
                if (kept != null) {
                    kept.append(c);
                }
            } else if (kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            }
        }
        if (kept == null) {
            // Everything is allowed: keep the source as it is.
            return null;
        }
        return source instanceof Spanned ? new SpannableStringBuilder(kept) : kept.toString();
    }
}
