/*
 * Checks text input against a regular expression and length limits and reports the outcome as an
 * int code. validateText reads a LatinEditText, normalises its spaces and passes the result to
 * validateValue, which tries the pattern before any length rule. The two static helpers are
 * separate character checks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import eld.jalvomex.view.LatinEditText;

import java.io.Serializable;
import java.util.regex.Pattern;

public abstract class InputValidator {
    public int maxLength;
    public int minLength;
    public Serializable pattern;

    public InputValidator(int maxLength, int minLength, String pattern) {
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.pattern = pattern;
    }

    public abstract int getMaxLength();
    public abstract int getMinLength();

    /**
     * Null input or an empty chars list gives false; otherwise it stops at the first character of
     * value found among chars.
     */
    public static boolean containsAny(String value, char... chars) {
        if (value != null) {
            for (char current : value.toCharArray()) {
                for (char candidate : chars) {
                    if (current == candidate) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Stops as soon as the second letter is counted, so "a1b" is true after three characters and
     * "a1" is false.
     */
    public static boolean hasAtLeastTwoLetters(String value) {
        if (value != null) {
            int letters = 0;
            for (char current : value.toCharArray()) {
                if (Character.isLetter(current)) {
                    ++letters;
                }

                if (letters >= 2) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean matchesPattern(String value) {
        // The pattern is compiled anew on every call and must match the whole value, not just a
        // part of it.
        return Pattern.compile((String) this.pattern).matcher(value).matches();
    }

    public int validateText(LatinEditText text) {
        Editable editable = text.getText();
        if (editable == null) {
            return 2;
        }
        // Trim and collapse runs of spaces before validating
        return validateValue(editable.toString().trim().replaceAll(" +", " "));
    }

    // 1: matches the pattern, 2: empty, 4: shorter than minLength, 3: longer than maxLength, 5: otherwise
    public int validateValue(String value) {
        // The pattern wins over the lengths: with minLength 3 and maxLength 5, a non-matching "ab"
        // gives 4 and a non-matching "abcdef" gives 3, but a matching "ab" gives 1.
        if (matchesPattern(value)) {
            return 1;
        }
        if (TextUtils.isEmpty(value)) {
            return 2;
        }
        if (value.length() < this.minLength) {
            return 4;
        }
        if (value.length() > this.maxLength) {
            return 3;
        }
        return 5;
    }

    public InputValidator() {}
}
