/*
 * Configures a payment-code text field whose behaviour depends on the int id: the constructor
 * picks a lazy validator, a label string and a max length, and every getter and input hook
 * switches on the same id. Typed text goes through filterUserInput and then validateInput, which
 * returns an empty, valid, incomplete or invalid result. Both state flows start as null and false,
 * and callers get the same instances on every call.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import com.jalvomex.eld.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BlikUpiFieldConfig implements FieldConfig {
    public final int id;
    /**
     * Built on its first getValue() call; the constructor picks one of two lazy sources by id.
     */
    public final Lazy validator;
    public final int labelRes;
    public final int maxLength;
    /**
     * Starts as null and is what getValueState hands out.
     */
    public final MutableValueFlow errorState;
    public final MutableValueFlow visibleState;

    public BlikUpiFieldConfig(int i) {
        this.id = i;
        // Only id 1 gets the UPI label and a max length of 6; every other id, 0 included, gets the
        // BLIK label and 3.
        switch (i) {
            case 1:
                this.validator = LazyKt.lazy(PlaceholderFactory.PROVIDER_TWENTY_FIVE);
                this.labelRes = R.string.stripe_upi_id_label;
                this.maxLength = 6;
                this.errorState = StateFlowKt.MutableStateFlow(null);
                this.visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                return;
            default:
                this.validator = LazyKt.lazy(BlikValidators.VALIDATOR);
                this.labelRes = R.string.stripe_blik_code;
                this.maxLength = 3;
                this.errorState = StateFlowKt.MutableStateFlow(null);
                this.visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final MutableValueFlow getVisibleState() {
        switch (this.id) {
            case 0:
                return this.visibleState;
            default:
                return this.visibleState;
        }
    }

    @Override
    public final Integer getLabelRes() {
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.labelRes);
            default:
                return Integer.valueOf(this.labelRes);
        }
    }

    @Override
    public final ValueSource getValueState() {
        switch (this.id) {
            case 0:
                return this.errorState;
            default:
                return this.errorState;
        }
    }

    @Override
    public final Resolver getTrailingIcon() {
        switch (this.id) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String normalizeRawValue(String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "rawValue");
        switch (this.id) {
            case 0:
                return rawValue;
            default:
                return rawValue;
        }
    }

    @Override
    public final int getKeyboardType() {
        switch (this.id) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final String toDisplayName(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        switch (this.id) {
            case 0:
                return displayName;
            default:
                return displayName;
        }
    }

    @Override
    public final int getMaxLength() {
        switch (this.id) {
            case 0:
                return this.maxLength;
            default:
                return this.maxLength;
        }
    }

    @Override
    public final String filterUserInput(String userTyped) {
        Intrinsics.checkNotNullParameter(userTyped, "userTyped");
        // For id 0, keeps only digits and cuts the result to 6 characters, e.g. "12-34 567" gives
        // "1234567" and then "123456". Other ids only trim surrounding whitespace.
        switch (this.id) {
            case 0:
                StringBuilder sb = new StringBuilder();
                int length = userTyped.length();
                for (int i = 0; i < length; i++) {
                    char charAt = userTyped.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "filterTo(StringBuilder(), predicate).toString()");
                return StringExtensions.take(6, sb2);
            default:
                return StringExtensions.trim(userTyped).toString();
        }
    }

    @Override
    public final ValueSource2 validateInput(String currentInput) {
        Intrinsics.checkNotNullParameter(currentInput, "input");
        switch (this.id) {
            case 0:
                // The pattern is evaluated before the empty check, so even empty input creates the
                // lazy validator.
                boolean matches = ((PatternMatcher) this.validator.getValue()).matches(currentInput);
                if (currentInput.length() == 0) {
                    return EmptyResult.INSTANCE;
                }
                if (matches) {
                    return ValidResult.INSTANCE;
                }
                // If the pattern did not match, any non-digit, as in "12a", gives the invalid-code
                // result. An all-digit string shorter than 6, such as "123", is only incomplete,
                // and all digits with 6 or more characters is invalid.
                int length = currentInput.length();
                for (int i = 0; i < length; i++) {
                    if (!Character.isDigit(currentInput.charAt(i))) {
                        return new ArgumentsDescriptor(R.string.stripe_invalid_blik_code, 6, null);
                    }
                }
                return currentInput.length() < 6 ? new IncompleteResult(R.string.stripe_incomplete_blik_code) : new ArgumentsDescriptor(R.string.stripe_invalid_blik_code, 6, null);
            default:
                // Other ids need both a pattern match and at most 30 characters, so a 31-character
                // string that matches still fails. The failure comes back as an IncompleteResult
                // carrying the invalid-UPI message.
                boolean z = ((PatternMatcher) this.validator.getValue()).matches(currentInput) && currentInput.length() <= 30;
                if (currentInput.length() == 0) {
                    return EmptyResult.INSTANCE;
                }
                return z ? ValidResult.INSTANCE : new IncompleteResult(R.string.stripe_invalid_upi_id);
        }
    }
}
