/*
 * Input-field configuration for cn9 holding a maximum length, a minimum length, a digit count, a
 * transformation state and a focus state that always starts as false. Raw values and display names
 * pass through unchanged, and no keyboard action is offered. filterDigits strips non-digit
 * characters only for digit counts 3 and 8. createTransformedText wraps the input in a bv8.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NumericInputFormat implements cn9 {
    public final Integer maxLength;
    public final int minLength;
    public final int digitCount;
    public final qf6 transformation;
    public final u29 focusState;

    // bits of defaults select the default value for the matching argument
    public NumericInputFormat(Integer maxLength, int minLength, int digitCount, u29 transformation, int defaults) {
        // Bit 8 of defaults discards the passed transformation and creates a fresh v29.a(null)
        // state instead.
        u29 transformationState = (defaults & 8) != 0 ? v29.a(null) : transformation;
        // Bit 2 defaults minLength to 2 and bit 4 defaults digitCount to 1. maxLength has no
        // default bit and is stored as given, possibly null.
        int resolvedMinLength = (defaults & 2) != 0 ? 2 : minLength;
        int resolvedDigitCount = (defaults & 4) != 0 ? 1 : digitCount;
        this.maxLength = maxLength;
        this.minLength = resolvedMinLength;
        this.digitCount = resolvedDigitCount;
        this.transformation = transformationState;
        // Focus state is created as false for every instance, independent of the constructor
        // arguments.
        this.focusState = v29.a(Boolean.FALSE);
    }

    @Override
    public final u29 getFocusState() {
        return this.focusState;
    }

    @Override
    public final Integer getMaxLength() {
        return this.maxLength;
    }

    @Override
    public final s29 getTransformation() {
        return this.transformation;
    }

    @Override
    public final vha getKeyboardAction() {
        return null;
    }

    @Override
    public final String formatRawValue(String str) {
        Intrinsics.checkNotNullParameter(str, "rawValue");
        return str;
    }

    @Override
    public final int getMinLength() {
        return this.minLength;
    }

    @Override
    public final String formatDisplayName(String str) {
        Intrinsics.checkNotNullParameter(str, "displayName");
        return str;
    }

    @Override
    public final int getDigitCount() {
        return this.digitCount;
    }

    @Override
    public final String filterDigits(String str) {
        Intrinsics.checkNotNullParameter(str, "userTyped");
        // Filtering applies only when digitCount equals 3 or 8, compared as y95 values. For
        // example, with digitCount 3, "1a2-3" becomes "123", while with digitCount 1 the same
        // input is returned as typed.
        if (wx.T0(new y95[] {new y95(3), new y95(8)}).contains(new y95(this.digitCount))) {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i2 = 0; i2 < length; i2++) {
                char charAt = str.charAt(i2);
                if (Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "filterTo(StringBuilder(), predicate).toString()");
            return string;
        }
        return str;
    }

    @Override
    public final wo9 createTransformedText(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        // Every call builds a new bv8 around the input string.
        return new bv8(str);
    }
}
