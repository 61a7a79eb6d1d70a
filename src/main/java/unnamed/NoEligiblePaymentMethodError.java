package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * API error for an account that has no eligible payment method at an institution.
 */
public final class NoEligiblePaymentMethodError extends ApiErrorBase {
    public final int code;
    public final Institution institution;
    public final String detail;

    public NoEligiblePaymentMethodError(int code, Institution institution, String detail, BaseHttpException baseHttpException) {
        // Checked before super, so a null institution fails before the base exception is built.
        Intrinsics.checkNotNullParameter(institution, "institution");
        super("AccountNoneEligibleForPaymentMethodError", baseHttpException);
        this.code = code;
        this.institution = institution;
        this.detail = detail;
    }
}
