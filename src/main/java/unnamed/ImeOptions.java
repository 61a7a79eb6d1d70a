/*
 * Immutable keyboard-options value with structural equality: equals compares all six fields,
 * hashCode folds the same fields in the same order, and toString prints them, turning the integer
 * codes into text through describer helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImeOptions {
    /**
     * Multi-line, capitalization 0, autocorrect on, keyboard type 1, action 1 and empty locale
     * hints.
     */
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, LocaleHints.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleHints hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleHints hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) other;
        return this.singleLine == imeOptions.singleLine && this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && Intrinsics.areEqual(this.hintLocales, imeOptions.hintLocales);
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 (true) or 1237 (false); each step multiplies by 31 before
        // adding the next field, and the final 961 is 31 squared, after which the hint list's hash
        // is added.
        int hashCode = (this.imeAction + ((this.keyboardType + ((((this.capitalization + ((this.singleLine ? 1231 : 1237) * 31)) * 31) + (this.autoCorrect ? 1231 : 1237)) * 31)) * 31)) * 961;
        // Reads the list held inside LocaleHints rather than calling hashCode on the LocaleHints
        // object.
        return this.hintLocales.hintLocales.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // platformImeOptions is printed as a fixed null; the class has no such field.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + CapitalizationText.describe(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardTypeText.describe(this.keyboardType) + ", imeAction=" + ImeActionText.describe(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
    }
}
