/*
 * API error for an account with no eligible payment method. It carries a code, the institution, a
 * detail string and the underlying HTTP exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoEligiblePaymentMethodError extends ApiErrorBase {
    public final int code;
    public final Institution institution;
    public final String detail;

    public NoEligiblePaymentMethodError(int code, Institution institution, String detail, BaseHttpException baseHttpException) {
        super("AccountNoneEligibleForPaymentMethodError", baseHttpException);
        // A null institution throws here before any field is set. The detail is not checked.
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.code = code;
        this.institution = institution;
        this.detail = detail;
    }
}
