package eld.jalvomex.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvomex.eld.R;

import java.util.Arrays;

/**
 * Text field for values the backend and the roadside reports take in Latin script only: it can
 * filter out other characters as they are typed and check the text it holds.
 */
public class LatinEditText extends TextInputEditText {
    /** Printable ASCII plus line breaks and tabs. */
    private static final InputFilter LATIN_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isLatin(c)) {
                if (kept != null) {
                    kept.append(c);
                }
            } else if (kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            }
        }
        return kept;
    };

    /** Whether the field may be left blank; forms that need a value set it false and check it on save. */
    public boolean optional = true;

    /** Set by a form whose field takes any script; the Latin-only check on save is then skipped. */
    public boolean bypassEnabled;

    public LatinEditText(Context context) {
        super(context);
    }

    public LatinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static boolean isLatin(char c) {
        return (c >= 0x20 && c < 0x7f) || c == '\n' || c == '\r' || c == '\t';
    }

    /**
     * Adds the Latin filter to the field's filters, once.
     */
    public final void enableLatinFilter() {
        InputFilter[] filters = getFilters();
        for (InputFilter filter : filters) {
            if (filter == LATIN_FILTER) {
                return;
            }
        }
        InputFilter[] updated = Arrays.copyOf(filters, filters.length + 1);
        updated[filters.length] = LATIN_FILTER;
        setFilters(updated);
    }

    /** Whether the field's own Latin filter is off, so any script can be typed in. */
    public final boolean isValidationBypassed() {
        for (InputFilter filter : getFilters()) {
            if (filter == LATIN_FILTER) {
                return false;
            }
        }
        return true;
    }

    public final void setOptional(boolean optional) {
        this.optional = optional;
    }

    public final void setUp() {
        enableLatinFilter();
    }

    /**
     * Ends the keyboard's composing state, so the text the field holds, and what its watchers saw,
     * is final before it is read.
     */
    public final void commit() {
        clearComposingText();
    }

    public final boolean isLatinText() {
        Editable text = getText();
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!isLatin(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public final boolean containsLatinLetters() {
        Editable text = getText();
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the text when it is all Latin; otherwise marks the field with an error and returns
     * null.
     */
    public final String checkLatinText() {
        if (isLatinText()) {
            Editable text = getText();
            return text == null ? "" : text.toString();
        }
        setError(getContext().getString(R.string.msg_error_only_english_input));
        return null;
    }
}
