/*
 * Immutable keyboard settings that mark fields as unset (-1 for capitalization and IME action,
 * null for autocorrect, 0 for keyboard type) and resolve them to concrete values only in
 * toImeOptions. A bitmask argument lets callers leave fields unset, and DEFAULT is the instance
 * with every field unset. equals and hashCode cover the same four fields, so equal options always
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Software keyboard configuration: capitalization, autocorrect, keyboard type and IME action.
 */
public final class KeyboardOptions {
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    // Each set bit of defaults replaces one argument with its default value.
    public KeyboardOptions(
            int capitalization,
            Boolean autoCorrectEnabled,
            int keyboardType,
            int imeAction,
            int defaults
    ) {
        // Example: defaults 5 (bits 1 and 4) unsets capitalization and keyboardType and keeps
        // autoCorrectEnabled and imeAction as passed.
        this.capitalization = (defaults & 1) != 0 ? -1 : capitalization;
        this.autoCorrectEnabled = (defaults & 2) != 0 ? null : autoCorrectEnabled;
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }

    /**
     * Here bit 1 gives capitalization -1 and bit 8 gives IME action 1, while bits 2 and 4 are
     * ignored; 96 sets none of the low four bits, so the primary constructor keeps every value
     * computed here. autoCorrectEnabled always comes out TRUE, because DEFAULT's is null.
     */
    public KeyboardOptions(
            int capitalization,
            int keyboardType,
            int imeAction,
            int defaults
    ) {
        this(
                (defaults & 1) != 0 ? -1 : capitalization,
                Boolean.valueOf(DEFAULT.autoCorrectEnabled != null ? DEFAULT.autoCorrectEnabled.booleanValue() : true),
                keyboardType,
                (defaults & 8) != 0 ? 1 : imeAction,
                96
        );
    }

    /**
     * Unset values resolve as follows: capitalization -1 to 0, null autocorrect to true, keyboard
     * type 0 to 1 and IME action -1 to 1, so DEFAULT.toImeOptions(true) gives (true, 0, true, 1,
     * 1, HintLocales.DEFAULT).
     */
    public final ImeOptions toImeOptions(boolean singleLine) {
        int capitalization = this.capitalization;
        KeyboardCapitalization capitalizationBox = new KeyboardCapitalization(capitalization);
        ImeAction imeActionBox = null;
        if (capitalization == -1) {
            capitalizationBox = null;
        }
        int resolvedCapitalization = capitalizationBox != null ? capitalizationBox.value : 0;
        Boolean autoCorrect = this.autoCorrectEnabled;
        boolean resolvedAutoCorrect = autoCorrect != null ? autoCorrect.booleanValue() : true;
        int keyboardType = this.keyboardType;
        KeyboardType keyboardTypeBox = new KeyboardType(keyboardType);
        if (keyboardType == 0) {
            keyboardTypeBox = null;
        }
        int resolvedKeyboardType = keyboardTypeBox != null ? keyboardTypeBox.value : 1;
        int imeAction = this.imeAction;
        ImeAction candidateImeAction = new ImeAction(imeAction);
        if (imeAction != -1) {
            imeActionBox = candidateImeAction;
        }
        int resolvedImeAction = imeActionBox != null ? imeActionBox.value : 1;
        HintLocales hintLocales = HintLocales.DEFAULT;
        return new ImeOptions(singleLine, resolvedCapitalization, resolvedAutoCorrect, resolvedKeyboardType,
                resolvedImeAction, hintLocales);
    }

    /**
     * 127 sets all four default bits, so the arguments are ignored and every field is unset.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, null, 0, 0, 127);

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=" + KeyboardCapitalization.toString(capitalization)
                + ", autoCorrectEnabled=" + autoCorrectEnabled
                + ", keyboardType=" + KeyboardType.toString(keyboardType) + ", imeAction="
                + ImeAction.toString(imeAction)
                + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }


    @Override
    public final int hashCode() {
        int result = capitalization * 31;
        Boolean autoCorrect = this.autoCorrectEnabled;
        return (((result + (autoCorrect != null ? autoCorrect.hashCode() : 0)) * 31 + keyboardType) * 31
                + imeAction) * 29791;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions otherOptions = (KeyboardOptions) other;
        // autoCorrectEnabled is compared null-safely, so two instances with it unset can be equal.
        return this.capitalization == otherOptions.capitalization
                && Intrinsics.areEqual(this.autoCorrectEnabled, otherOptions.autoCorrectEnabled)
                && this.keyboardType == otherOptions.keyboardType
                && this.imeAction == otherOptions.imeAction;
    }
}
